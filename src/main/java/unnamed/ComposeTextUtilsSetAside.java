package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.constraintlayout.motion.widget.MotionLayout;
import com.google.android.material.button.MaterialButton;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.coroutines.flow.Flow;

/*
 * ComposeTextUtils's uncalled members adjustSelection, moveCursorToEnd, bindMotionButton, set aside (F2, session 10): this file stays out of the build.
 * ComposeTextUtils is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: TextRange, EditState, length (another form), AvatarLoader, BackPressCallback, InkBarDrawingState, ControllerBase, getViewOwner (another form).
 * The lines are ComposeTextUtils's own, unchanged.
 */
final class ComposeTextUtilsSetAside {
    private ComposeTextUtilsSetAside() {
    }

    public static final long adjustSelection(int start, int textLengthDiff, int textBeforeStart, long selection) {
        int selectionStart = TextRange.getStart(selection);
        int selectionEnd = TextRange.getEnd(selection);
        if (selectionEnd < start) {
            return selection;
        }
        int newEnd;
        // Branches by how the selection overlaps the edited span from start to textLengthDiff;
        // textBeforeStart - (textLengthDiff - start) is the length change. For example, replacing
        // [2,5) with 1 character gives -2.
        if (selectionStart <= start && textLengthDiff <= selectionEnd) {
            int maxLineEnd = textBeforeStart - (textLengthDiff - start);
            // A collapsed cursor moves together with its end.
            if (selectionStart == selectionEnd) {
                selectionStart += maxLineEnd;
            }
            newEnd = selectionEnd + maxLineEnd;
        } else if (selectionStart > start && selectionEnd < textLengthDiff) {
            // Selection fully inside the edited span collapses to the end of the new text.
            selectionStart = start + textBeforeStart;
            newEnd = selectionStart;
        } else if (selectionStart < textLengthDiff) {
            if (start < selectionStart) {
                selectionStart = start + textBeforeStart;
                newEnd = textBeforeStart - (textLengthDiff - start) + selectionEnd;
            } else {
                newEnd = start;
            }
        } else {
            int maxLineEnd = textBeforeStart - (textLengthDiff - start);
            selectionStart += maxLineEnd;
            newEnd = selectionEnd + maxLineEnd;
        }
        return Objects3.packRange(selectionStart, newEnd);
    }

    public static final void moveCursorToEnd(EditState state) {
        TextContent annotatedString = state.text;
        int previous = annotatedString.length();
        // Range check always passes: previous is never negative and is always below length + 1.
        int next = annotatedString.length() + 1;
        int i = 0;
        if (previous - i < 0 || previous >= next) {
            ArgumentChecks.fail("Expected " + previous + " to be in [" + i + ", " + next + ")");
        }
        // Collapses the selection to a cursor at the end of the text.
        state.selection = Objects3.packRange(previous, previous);
    }

    public static final void bindMotionButton(BaseFragment fragment, AvatarLoader viewModel, MotionLayout motionLayout, MaterialButton materialButton) {
        BaseFragment frag = fragment;
        AvatarLoader model = viewModel;
        MotionLayout layout = motionLayout;
        BackPressCallback backCallback;

        materialButton.setOnClickListener(new ClickHandler(0, viewModel));
        backCallback = new BackPressCallback(1, viewModel);

        InkBarDrawingState state = model.enabledState;
        ControllerBase base = frag.getViewOwner();
        MainSetupCoroutine setupTask = new MainSetupCoroutine(state, null, backCallback, layout, 14);
        // The view owner is initialized before its lifecycle scope is used for the launch.
        base.initialize();
        CoroutineLauncher.launch(ComposeBridge.scopeOf(base.lifecycle), null, null, new SuspendTask(base, setupTask, null, 5), 3);
        HostActivity cameraProvider = frag.getHostActivity();
        // The back callback is registered only when a host activity and dispatcher exist.
        if (cameraProvider != null) {
            BackDispatcher cameraProviderOwner = cameraProvider.getBackDispatcher();
            if (cameraProviderOwner != null) {
                cameraProviderOwner.addCallback(frag.getViewOwner(), backCallback);
            }
        }
        TransitionStateListener transitionListener = new TransitionStateListener(model);
        CopyOnWriteArrayList transitionListeners = layout.l1;
        // The layout's listener list is created lazily on first use.
        if (transitionListeners == null) {
            transitionListeners = new CopyOnWriteArrayList();
            layout.l1 = transitionListeners;
        }
        transitionListeners.add(transitionListener);
        Flow motionEnabled = model.enabledFlow();
        OnboardingCoroutine onboardingTask = new OnboardingCoroutine(motionEnabled, null, materialButton, layout, model, frag);
        CoroutineLauncher.launch(ComposeBridge.scopeOf(frag.getLifecycle()), null, null, new SuspendTask(frag, onboardingTask, null, 4), 3);
    }
}
