/*
 * Places one item within a placement scope, pulling it back on each axis by an offset. The x
 * offset is chosen from the layout direction.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import kotlin.jvm.functions.Function1;

public final class OffsetPlacementAction implements Function1 {
    public final MeasureScope placeable;
    public final int startOffset;
    public final int endOffset;
    public final int placeableX;
    public final PlaceableItem placeableY;
    public final int xOffset;
    public final int yOffset;

    public OffsetPlacementAction(MeasureScope layoutFactory, int startOffset, int endOffset, int placeableX, PlaceableItem placeableY, int xOffset, int yOffset) {
        this.placeable = layoutFactory;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.placeableX = placeableX;
        this.placeableY = placeableY;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementContext scope = (PlacementContext) obj;
        scope.getClass();
        int offset;
        // Ordinal 0 picks startOffset and ordinal 1 picks endOffset; any other ordinal goes to
        // Unreachable.fail and returns null.
        int ordinal = this.placeable.getLayoutDirection().ordinal();
        if (ordinal == 0) {
            offset = this.startOffset;
        } else if (ordinal == 1) {
            offset = this.endOffset;
        } else {
            Unreachable.fail();
            return null;
        }
        int i = this.placeableX;
        int dy = 0;
        PlaceableItem item = this.placeableY;
        // An axis shifts only when the stored value differs from the item's position. For example,
        // with offset 12, placeableX 5 and xPosition 3, dx is -12. For y, xOffset is compared with
        // yPosition before -yOffset is applied.
        int dx = i == item.xPosition ? 0 : -offset;
        int xOffset = this.xOffset;
        if (xOffset != item.yPosition) {
            dy = -this.yOffset;
        }
        PlacementContext.place(scope, this.placeableY, dx, dy);
        return UnitValue.INSTANCE;
    }
}
