/*
 * Holds two unrelated helpers. appendToList collects values in a single slot that is null, one
 * item or an ArrayList. bindMotionButton connects a fragment's MotionLayout and MaterialButton to
 * an AvatarLoader's enabled-state flow. It does this with a click handler, a back callback, a
 * transition listener and two coroutines that run on the view lifecycle.
 */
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
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

public abstract class ComposeTextUtils {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Returns the new slot value, which the caller stores back in place of the old one. With null
     * the result is next itself; with an ArrayList it adds next and returns the same list; with
     * any other single item it returns a new list. Example: (null, a) gives a, (a, b) gives [a,
     * b], and ([a, b], c) gives that list as [a, b, c].
     */
    public static final Object appendToList(Object previousItem, Object next) {
        if (previousItem == null) {
            return next;
        }
        if (previousItem instanceof ArrayList) {
            ((ArrayList) previousItem).add(next);
            return previousItem;
        }
        ArrayList list = new ArrayList(4);
        list.add(previousItem);
        list.add(next);
        return list;
    }

    /**
     * The xavatar creator's motion panel (InjectedFragment3.bindViews): the button opens and closes
     * it (AvatarLoader.enabledState), back closes it while it is open, a finished transition sets
     * the state, and the layout and button follow the state (OnboardingCoroutine kinds 7 and 6).
     */
    public static final void bindMotionButton(BaseFragment fragment, AvatarLoader viewModel, MotionLayout motionLayout, MaterialButton materialButton) {
        BaseFragment frag = fragment;
        AvatarLoader model = viewModel;
        MotionLayout layout = motionLayout;
        BackPressCallback backCallback;

        materialButton.setOnClickListener(new MotionToggleClickHandler(0, viewModel));
        // This single callback instance is passed to MainSetupCoroutine and is also registered
        // with the activity's back dispatcher below.
        backCallback = new BackPressCallback(1, viewModel);

        MutableStateFlow state = model.enabledState;
        LifecycleOwner base = frag.getViewLifecycleOwner();
        MainSetupCoroutine setupTask = new MainSetupCoroutine(state, null, backCallback, layout, 14);
        base.getLifecycle();
        // Both coroutines run in the scope of the view lifecycle owner's lifecycle rather than the
        // fragment's own.
        CoroutineLauncher.launch(ViewModelScopes.getCoroutineScope(base.getLifecycle()), null, null, new SuspendTask(base, setupTask, null, 5), 3);
        FragmentActivity cameraProvider = frag.getHostActivity();
        // With no host activity no back handling is registered; the listener and second coroutine
        // are still bound.
        if (cameraProvider != null) {
            OnBackPressedDispatcher cameraProviderOwner = cameraProvider.getOnBackPressedDispatcher();
            if (cameraProviderOwner != null) {
                // Registering with the view lifecycle owner makes the dispatcher drop the callback
                // when that lifecycle is destroyed.
                cameraProviderOwner.addCallback(frag.getViewLifecycleOwner(), backCallback);
            }
        }
        TransitionStateListener transitionListener = new TransitionStateListener(model);
        // The layout's listener list is created lazily on first use (MotionLayout's own
        // addTransitionListener).
        layout.addTransitionListener(transitionListener);
        // The same flow as state above, passed here under its Flow type.
        Flow motionEnabled = model.enabledState;
        OnboardingCoroutine onboardingTask = new OnboardingCoroutine(motionEnabled, null, materialButton, layout, model, frag);
        CoroutineLauncher.launch(ViewModelScopes.getCoroutineScope(base.getLifecycle()), null, null, new SuspendTask(base, onboardingTask, null, 4), 3);
    }
}
