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

/**
 * kind selects one of four lambda bodies: 0 archived-chats row, 1 parent welcome screen, 2 column
 * with blocked-contacts row, other a measure block.
 */
public final class ChatListContent implements SuspendFunction3 {
    public final int kind;
    public final Callback2 onArchiveClick$delegate;

    public ChatListContent(int i, Callback2 callback2) {
        this.kind = i;
        this.onArchiveClick$delegate = callback2;
    }

    private final Object invoke(ChatEntry item, Composer $composer, int p2) {
        ChatEntry $this$Item = item;
        Composer $composer2 = $composer;
        // When the caller left the low two bits clear, this records whether item changed: 4 if
        // changed, 2 if not.
        if ((p2 & 6) == 0) {
            p2 |= $composer2.changed($this$Item) ? 4 : 2;
        }
        // Skipping is allowed only when the compared bits equal 18, meaning nothing relevant
        // changed.
        if ($composer.shouldExecute((p2 & 19) != 18, p2 & 1)) {
            ListItems.Item(ResourceUtils.loadString(R.string.archived_chats, $composer2), this.onArchiveClick$delegate, AnchorTypes.build($this$Item, ModifierUtils.rememberModifier(Modifier.Companion, $composer2, 3)), false, null, $composer, 0, 24);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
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

    @Override
    public final Object invoke(Object item, Object $composer, Object p2) {
        switch (this.kind) {
            case 0:
                return invoke((ChatEntry) item, (Composer) $composer, ((Integer) p2).intValue());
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
