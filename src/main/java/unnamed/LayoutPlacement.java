/*
 * Places one item in a placement scope when invoked as a function. The source layout's orientation
 * picks which axis moves, the stored offset picks between an end-aligned and a fixed position, and
 * the call returns the unit result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutPlacement implements Function1 {
    public final AlignmentKey sourceLayout;
    public final float offset;
    public final int alignment;
    public final int width;
    public final int height;
    public final PlacedItem placeable;
    public final int totalHeight;

    public LayoutPlacement(AlignmentKey sourceLayout, float offset, int alignment, int width, int height, PlacedItem placeable, int totalHeight) {
        this.sourceLayout = sourceLayout;
        this.offset = offset;
        this.alignment = alignment;
        this.width = width;
        this.height = height;
        this.placeable = placeable;
        this.totalHeight = totalHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceScope scope = (PlaceScope) obj;
        // A HorizontalLine source keeps x at 0 and computes only y; any other source keeps y at 0
        // and computes only x.
        boolean horizontal = sourceLayout instanceof HorizontalLine;
        float gap = offset;
        // When the offset equals NaN under DpValues.areEqual, the item is pushed to the far end;
        // for example, width 100, height 10 and item width 30 give x = 100 - 10 - 30 = 60.
        // Otherwise the fixed alignment value is used.
        int x = horizontal ? 0 : (DpValues.areEqual(gap, Float.NaN) ? width - height - placeable.width : alignment);
        int y = horizontal ? (DpValues.areEqual(gap, Float.NaN) ? totalHeight - height - placeable.height : alignment) : 0;
        PlaceScope.place(scope, placeable, x, y);
        return UnitResult.INSTANCE;
    }
}
