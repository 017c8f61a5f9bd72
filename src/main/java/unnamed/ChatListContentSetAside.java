package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.Unit;

/*
 * ChatListContent's set-aside kinds: this file stays out of the build. ChatListContent is R8's
 * merge of small lambdas; the chats list creates kind 0, the archived-chats row (ImageRequestHandler). Nothing
 * creates kind 1 (the parent welcome screen), kind 2 (a column with the blocked-contacts row) or the measure
 * block (any other kind), and each needs more than small mends: 1 ParentWelcomeScreens, CommonUtils2.cachedLambdaA/B
 * (SearchIconSetAside); 2 State2, Composer.contextKey, CompositionConfigurer, ComposeNode.createModifier,
 * DividerHelper; the measure block Dimension, Sizes.clamp, PlacementAction kind 15. The lines below are
 * ChatListContent's own, unchanged: these kinds' invoke branches and the measure invoke ("this" stands for the
 * lambda, onArchiveClick$delegate for its field).
 */
final class ChatListContentSetAside {
    private ChatListContentSetAside() {
    }

    private final Object invoke(MeasureScope $this$SubcomposeLayout, Measurable headerMeasurables, androidx.compose.ui.unit.Constraints constraints) {
        Measurable bodyMeasurables = headerMeasurables;
        MeasureScope timelineRange = $this$SubcomposeLayout;
        // In the measure branch the same field holds a Dimension state; NaN means unset and yields
        // a zero minimum.
        float minHeight = ((Dimension) this.onArchiveClick$delegate.getValue()).value;
        long minWidth = ConstraintsUtils.packed(constraints);
        // The minimum height in pixels is clamped against the incoming constraints before the
        // child is measured.
        Placeable headerPlaceable = MeasureCalls.measure(bodyMeasurables, ConstraintsUtils.copy(0, 0, Sizes.clamp(!Dimension.isEqual(minHeight, Float.NaN) ? CanvasHelpers.dpToPxInt(timelineRange, minHeight) : 0, minWidth), 0, 11, ConstraintsUtils.packed(constraints)));
        return timelineRange.layout(headerPlaceable.getWidth(), headerPlaceable.getHeight(), EmptyMaps.EMPTY, new PlacementAction(headerPlaceable, 15));
    }


    final Object invokeSetAside(Object item, Object $composer, Object p2) {
        switch (this.kind) {
            case 1: {
                Composer composer = (Composer) $composer;
                int changed = ((Integer) p2).intValue();
                // Bits 17 equal to 16 mean inputs are unchanged, so the group may be skipped.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Modifier padding = PaddingCalculator.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                    ParentWelcomeScreens.ParentWelcomeScreen(3126, CommonUtils2.cachedLambdaA, CommonUtils2.cachedLambdaB, this.onArchiveClick$delegate, composer, padding);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer2 = (Composer) $composer;
                int $dirty = ((Integer) p2).intValue();
                if (composer2.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    State2 columnMeasurePolicy$iv = ProvidedValueCache.rememberHolder(Arrangement.INSTANCE.getTop(), DimensionTokens.VERTICAL_TOP, composer2, 0);
                    int compositeKeyHash$iv = AnchorTypes.keyOf(composer2.contextKey);
                    CompositionConfigurer provideStateToChildren$iv = composer2;
                    Modifier materializeModifier$iv = ComposeNode.createModifier(composer2, Modifier.Companion);
                    Layout2.INSTANCE.getClass();
                    // The node must be created while inserting and reused otherwise; the setters
                    // below rely on that current node.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer2, columnMeasurePolicy$iv);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer2, provideStateToChildren$iv);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer2, Integer.valueOf(compositeKeyHash$iv));
                    // Runs between the hash setter and the modifier setter, so this order must be
                    // kept.
                    PainterHelpers.rememberInit(composer2);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer2, materializeModifier$iv);
                    DividerHelper.divider(null, 0.0F, 0L, composer2, 0, 7);
                    String loadString = ResourceUtils.loadString(R.string.contacts_show_blocked, composer2);
                    Modifier rowModifier = ModifierUtils.rememberModifier(Modifier.Companion, composer2, 3);
                    ListItems.Item(loadString, this.onArchiveClick$delegate, rowModifier, false, null, composer2, 0, 24);
                    // Closes the node opened by startReusableNode; every path that opens it must
                    // reach this.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                return invoke((MeasureScope) item, (Measurable) $composer, (androidx.compose.ui.unit.Constraints) p2);
        }
    }
}
