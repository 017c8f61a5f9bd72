/*
 * Builds one row of a lazy grid. For each item in the line configuration it computes a fixed-width
 * constraint from the cells' sizes and positions and asks widthCalculator for a PlaceableItem. It
 * then groups the items with the row index and the padding.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider;

public final class RowLayout {
    public final RequestContext table;
    public final RequestContext offsetTable;
    public final int columnCount;
    public final int spacing;
    public final PlaceableFactory widthCalculator;
    public final LazyGridSpanLayoutProvider rowProvider;
    public RowLayout(RequestContext table, int columnCount, int spacing, PlaceableFactory widthCalculator, LazyGridSpanLayoutProvider rowProvider) {
        this.table = table;
        this.offsetTable = table;
        this.columnCount = columnCount;
        this.spacing = spacing;
        this.widthCalculator = widthCalculator;
        this.rowProvider = rowProvider;
    }
    /**
     * A span of several cells runs from the start of the first cell to the end of the last. For
     * example, positions {0, 110, 220} and sizes {100, 100, 100} with offset 0 and span 2 give 110
     * + 100 - 0 = 210. The width is passed to SizeConstraints.create as both of its first two
     * arguments, with 0 and Integer.MAX_VALUE as the last two.
     */
    public final long spanWidth(int offset, int span) {
        int[] sizes = (int[])this.offsetTable.sizes;
        int width;
        if(span == 1) {
            width = sizes[offset];
        } else {
            int end = offset + span - 1;
            int[] positions = (int[])this.offsetTable.positions;
            width = positions[end] + sizes[end] - positions[offset];
        }
        if(width < 0) {
            width = 0;
        }
        if(width < 0) {
            CheckHelpers.throwIllegalArgument("width must be >= 0");
        }
        return SizeConstraints.create(width, width, 0, 0x7FFFFFFF);
    }
    public final ChildrenGroup buildRow(int index) {
        LazyGridSpanLayoutProvider.LineConfiguration rowContent = this.rowProvider.getLineConfiguration(index);
        int init = rowContent.getFirstItemIndex();
        int count = rowContent.getSpans().size();
        // Padding is 0 when the line is empty or when its first item index plus item count equals
        // columnCount, and spacing otherwise. With columnCount 3 and spacing 8, first item 0 with
        // 3 items gives 0, and first item 0 with 2 items gives 8.
        int padding = count == 0 || init + count == this.columnCount ? 0 : this.spacing;
        PlaceableItem[] placeableArray = new PlaceableItem[count];
        int i = 0;
        int offset = 0;
        while(i < count) {
            int span = ItemSpans.lineSpan(rowContent.getSpans().get(i));
            long constraints = this.spanWidth(offset, span);
            PlaceableItem placeable = this.widthCalculator.createItem(init + i, offset, span, padding, constraints);
            // offset advances by each span, so spans [1, 2] place their items at cell offsets 0
            // and 1.
            offset += span;
            placeableArray[i] = placeable;
            ++i;
        }
        return new ChildrenGroup(index, placeableArray, this.table, rowContent.getSpans(), padding);
    }
}
