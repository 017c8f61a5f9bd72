package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.State;

/*
 * StateLambda's set-aside kinds, set aside by G (session 11); their lines stand here unchanged, and
 * this file stays out of the build. Files create StateLambda with kinds 3, 4, 5 (EmailFieldContent,
 * ComposeContentLambda3, SharedRequestsFragment), 8, 9 and 18 (the default body). Nothing creates
 * kind 1 (QueryEventsAction, ClickableButton, ClickAction: missing) or kind 6 (ClickAction,
 * ResolvedSpec, MultiRoleRippleHandle: missing). StateLambda now throws IllegalStateException for them.
 */
final class StateLambdaSetAside {
    int kind;
    MutableState state;

    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 1: {
                final Composer composer1 = (Composer) first;
                final int flags1 = ((Integer) second).intValue();
                if (composer1.shouldExecute((flags1 & 3) != 2, flags1 & 1)) {
                    Object rememberedValue4 = composer1.rememberedValue();
                    // The click action is created once per composition slot, because it captures
                    // nothing.
                    if (rememberedValue4 == Empty.INSTANCE) {
                        rememberedValue4 = new QueryEventsAction(9);
                        composer1.updateRememberedValue(rememberedValue4);
                    }
                    final SuspendAction6 onClick = (SuspendAction6) rememberedValue4;
                    ClickableButton.button(new ClickAction(onClick, false), (SuspendFunction2) this.state.getValue(), composer1, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer6 = (Composer) first;
                final int flags6 = ((Integer) second).intValue();
                if (composer6.shouldExecute((flags6 & 3) != 2, flags6 & 1)) {
                    Object rememberedValue5 = composer6.rememberedValue();
                    if (rememberedValue5 == Empty.INSTANCE) {
                        rememberedValue5 = new SyncFlagsLambda(17);
                        composer6.updateRememberedValue(rememberedValue5);
                    }
                    final SuspendAction6 action = (SuspendAction6) rememberedValue5;
                    final ClickAction clickAction = new ClickAction(action, false);
                    final ResolvedSpec spec = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.TOP_START, false);
                    final long keyHash = composer6.getCompositeKeyHashCode();
                    final int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                    final MultiRoleRippleHandle multiRoleRippleHandle = composer6;
                    final Modifier resolved = ComposeNode.resolveModifier(composer6, clickAction);
                    Layout2.Companion.getClass();
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer6.useNode();
                    }
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer6, spec);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer6, multiRoleRippleHandle);
                    final Integer keyValue = compositeKey;
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer6, keyValue);
                    PainterHelpers.rememberInit(composer6);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer6, resolved);
                    ((SuspendFunction2) this.state.getValue()).invoke(composer6, 0);
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
