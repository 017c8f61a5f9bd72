package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/*
 * StateLambda's set-aside kinds, set aside; their lines stand here unchanged, and
 * this file stays out of the build. Files create StateLambda with kinds 3, 4, 5 (EmailFieldContent,
 * ComposeContentLambda3, SharedRequestsFragment), 8, 9 and 18 (the default body). Nothing creates
 * kind 1 (QueryEventsAction, ClickableButton, ClickAction: missing) or kind 6 (ClickAction,
 * ResolvedSpec, MultiRoleRippleHandle: missing). StateLambda now throws IllegalStateException for them.
 * The default body: a composable (Composer, Int) body drawing one selectable
 * surface per Rarity over a MutableState<Rarity>. No creator matches it: DeveloperActivity's kinds 8 and 9 (a
 * dialog's close) are StateUpdater3's, AccountScreenContent's kind 9 and WishListEditorFragment's kind 18
 * as a Function1, each over a state of another type; none of them is in the start's reach. It needs
 * RarityList, RarityColors, ColorAnimations, Shapes.RECTANGLE, RarityClickLambda and SelectableSurface,
 * which no file shows. StateLambda throws for kinds other than 0 and 2-7.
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
                    final Function1 onClick = (Function1) rememberedValue4;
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
                    final Function1 action = (Function1) rememberedValue5;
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
            default: {
                final Composer composer7 = (Composer) first;
                final int flags7 = ((Integer) second).intValue();
                if (composer7.shouldExecute((flags7 & 3) != 2, flags7 & 1)) {
                    // The default kind draws one selectable surface per Rarity.
                    final RarityList entries = Rarity.ENTRIES;
                    final int count = entries.getSize();
                    for (int i = 0; i < count; ++i) {
                        final Rarity item = (Rarity) entries.get(i);
                        // A movable group keyed by the item keeps each entry's remembered values
                        // attached to its item.
                        composer7.startMovableGroup(-735763056, item);
                        long color2;
                        if ((Rarity) this.state.getValue() == item) {
                            composer7.startReplaceableGroup(-735760270);
                            color2 = RarityColors.containerColor(item, composer7);
                        } else {
                            composer7.startReplaceableGroup(-735758924);
                            // Unselected items animate toward a fully transparent container color.
                            color2 = ColorStop.withAlpha(0.0F, RarityColors.containerColor(item, composer7));
                        }
                        composer7.endReplaceGroup();
                        final State animated = ColorAnimations.animateColor(color2, null, composer7, 14);
                        final boolean selected = (Rarity) this.state.getValue() == item;
                        final long d2 = RarityColors.contentColor(item, composer7);
                        final long value = ColorStop.unbox(animated.getValue());
                        final Shape shape = Shapes.RECTANGLE;
                        final Modifier background = ColorBlend.background(Modifier.Companion, value, shape);
                        // The click handler is rebuilt when the state object or the item ordinal
                        // changes.
                        final boolean b = composer7.changed(this.state) | composer7.changed(item.ordinal());
                        Object rememberedValue6 = composer7.rememberedValue();
                        if (b || rememberedValue6 == Empty.INSTANCE) {
                            rememberedValue6 = new RarityClickLambda(23, item, this.state);
                            composer7.updateRememberedValue(rememberedValue6);
                        }
                        SelectableSurface.ThemedSurfaceWithContent(selected, (Function0) rememberedValue6, background, false, ComposeHelpers.composableLambda(638985943, new RequestInitializer(24, item), composer7), d2, 0L, composer7, 24576, 424);
                        composer7.endReplaceGroup();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
