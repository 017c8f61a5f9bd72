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

public abstract class ComposeTextUtils {
    public static final int DEFAULT_INDEX = 0;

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
            Callback2 defaultToNullBlock = (Callback2) object3;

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

    /**
     * Stores a single item as-is and switches to an ArrayList from the second item on; the caller
     * must keep the returned value.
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

    public static final void setSelectionRange(EditState state, int start, int end) {
        int i = 0;
        // Both ends are clamped to the range 0 to text length; start may still exceed end.
        state.setSelection(Objects3.packRange(Ranges.coerceIn(start, i, state.text.length()), Ranges.coerceIn(end, i, state.text.length())));
    }

}
