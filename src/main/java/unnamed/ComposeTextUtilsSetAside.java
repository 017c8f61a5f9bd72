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
import kotlin.jvm.functions.Function0;

/*
 * ComposeTextUtils's uncalled members adjustSelection, moveCursorToEnd, bindMotionButton, set aside: this file stays out of the build.
 * (bindMotionButton is back in ComposeTextUtils: InjectedFragment3.bindViews, the xavatar creator, calls it
 * as ComposeTextUtils.bind.)
 * ComposeTextUtils is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: TextRange, EditState, length (another form), AvatarLoader, BackPressCallback, InkBarDrawingState, ControllerBase, getViewOwner (another form).
 * The lines are ComposeTextUtils's own, unchanged.
 *
 * ComposeTextUtils's uncalled member setSelectionRange, set aside: this file stays out of the build.
 * No file calls it (grep of "ComposeTextUtils.setSelectionRange" over src and stubs, Java and Kotlin), and it needs
 * the missing EditState. The lines are ComposeTextUtils's own, unchanged.
 *
 * ComposeTextUtils's members providedContent and optionalContent (a copy of Compose foundation's internal
 * ProvideDefaultPlatformTextContextMenuProviders), set aside: this file stays out of the build. No file
 * calls them but their own restart lambda RestartBlock (arity-4 cases 0 and 1, set aside with them in
 * RestartBlockSetAside), which only they create; they need StateReader, PlatformHandle, ComposeBridge, LocalContent,
 * Locals.OWNER/HANDLE, ProvidedContent, Providers, Lambdas and OwnerContent, missing.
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

    public static final void setSelectionRange(EditState state, int start, int end) {
        int i = 0;
        // Both ends are clamped to the range 0 to text length; start may still exceed end.
        state.setSelection(Objects3.packRange(Ranges.coerceIn(start, i, state.text.length()), Ranges.coerceIn(end, i, state.text.length())));
    }

    public static final void providedContent(Modifier modifier2, ComposableLambda composeModifier, Composer composer, int n) {
        int changed;
        composer.startRestartGroup(790527681);
        // Low bits of n carry per-argument change state: bits 1-2 for modifier2 and bits 4-5 for
        // composeModifier; 4/32 mean changed and 2/16 unchanged when the caller left them unset.
        if ((n & 6) == 0) {
            changed = (composer.changed(modifier2) ? 4 : 2) | n;
        } else {
            changed = n;
        }
        if ((n & 48) == 0) {
            changed |= composer.changedInstance(composeModifier) ? 32 : 16;
        }
        // Body runs unless both arguments are known unchanged (changed & 19 == 18) and skipping is
        // allowed.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            Object object2 = composer.rememberedValue();
            Object value2 = ComposerConstants.EMPTY;
            // EMPTY marks the first composition; state is created once and remembered across
            // recompositions.
            if (object2 == value2) {
                object2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy());
                composer.updateRememberedValue(object2);
            }
            MutableState mutableState = (MutableState) object2;
            Object object3 = composer.rememberedValue();
            if (object3 == value2) {
                object3 = new StateReader(mutableState, 10);
                composer.updateRememberedValue(object3);
            }
            Function0 defaultToNullBlock = (Function0) object3;

            PlatformHandle callback = ComposeBridge.rememberHandle(ItemDecoder.DEFAULT, composer, 6);
            Composable callback2 = LocalContent.rememberOwner(defaultToNullBlock, composer, 2);
            ProvidedValue[] arr = new ProvidedValue[2];
            arr[0] = Locals.OWNER.provides(callback2);
            arr[1] = Locals.HANDLE.provides(callback);
            ProvidedContent content = new ProvidedContent(modifier2, mutableState, composeModifier, callback, defaultToNullBlock);
            Providers.provideAll(arr, Lambdas.composable(1070596993, content, composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart block recomposes this function with the original arguments; the final 0
            // selects this function.
            scope.updateScope(new RestartBlock(modifier2, composeModifier, n, 0));
        }
    }

    public static final void optionalContent(Modifier modifier2, ComposableLambda composeModifier, Composer composer, int n) {
        int changed2;
        composer.startRestartGroup(155925518);
        if ((n & 6) == 0) {
            changed2 = (composer.changed(modifier2) ? 4 : 2) | n;
        } else {
            changed2 = n;
        }
        if ((n & 48) == 0) {
            changed2 |= composer.changedInstance(composeModifier) ? 32 : 16;
        }
        if (composer.shouldExecute((changed2 & 19) != 18, changed2 & 1)) {
            // Each missing local is supplied by a wrapper before content runs; with both present
            // the content is laid out directly.
            int hasHandle = composer.consume(Locals.HANDLE) != null ? 1 : 0;
            int hasOwner = composer.consume(Locals.OWNER) != null ? 1 : 0;
            if (hasHandle != 0 && hasOwner != 0) {
                composer.startReplaceGroup(-1977187922);
                MeasurePolicy maybeBuild = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.TOP_START, true);
                long j = composer.getCompositeKeyHashCode();
                // Folds the 64-bit key hash to 32 bits by XORing its high and low halves.
                int i5 = (int) (j >>> 32 ^ j);
                CompositionLocalMap localizationsProvider = composer.getCurrentCompositionLocalMap();
                Modifier modifierComposed = ComposeNode.materialize(composer, modifier2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_POLICY, composer, maybeBuild);
                PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_LOCALS, composer, localizationsProvider);
                Integer keyHash = i5;
                PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_HASH, composer, keyHash);
                PainterHelpers.rememberInit(composer);
                PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, modifierComposed);
                // Shifts composeModifier's change bits into position 0 for the content call.
                composeModifier.invoke(composer, changed2 >> 3 & 14);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (hasHandle != 0) {
                composer.startReplaceGroup(-1976997706);
                LocalContent.provideOwner(modifier2, composeModifier, composer, changed2 & 126);
                composer.endReplaceGroup();
            } else if (hasOwner != 0) {
                composer.startReplaceGroup(-1976846922);
                OwnerContent.provideHandle(modifier2, composeModifier, composer, changed2 & 126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1976716505);
                providedContent(modifier2, composeModifier, composer, changed2 & 126);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Final 1 selects this function when restarting.
            scope.updateScope(new RestartBlock(modifier2, composeModifier, n, 1));
        }
    }
}
