/*
 * Groups one line of measured items with the line index, a span list and cross-axis values. The
 * constructor derives the largest item size plus an offset, and positionChildren sets up each
 * item's placement.
 */
package unnamed;

import java.util.List;

public final class ChildrenGroup {
    public final PlaceableItem[] children;
    public final int index;
    public final int maxCount;
    public final List durations;
    public final int offset;
    public final RequestContext pattern;
    public final int total;

    public ChildrenGroup(int index, PlaceableItem[] measurables, RequestContext pattern, List durations, int offset) {
        this.index = index;
        this.children = measurables;
        this.pattern = pattern;
        this.durations = durations;
        this.offset = offset;
        // maxCount is the largest maxSize among the items, or 0 for an empty array. total adds
        // offset and is floored at 0: a max of 40 with offset -50 gives 0.
        int max = 0;
        for (PlaceableItem placeableItem : measurables) {
            max = Math.max(max, placeableItem.maxSize);
        }
        int i = max;
        this.maxCount = i;
        int i2 = i + this.offset;
        this.total = i2 >= 0 ? i2 : 0;
    }

    public final PlaceableItem[] positionChildren(int i, int i2, int i3) {
        PlaceableItem[] measurables = this.children;
        int length = measurables.length;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        // i4 is the running span start. Each item reads its cross-axis value from pattern.values
        // at that start and then advances by its span, so spans 2 and 1 read indices 0 and 2.
        // durations needs at least one entry per child.
        while (i5 < length) {
            PlaceableItem measurable = measurables[i5];
            int duration = ItemSpans.lineSpan(this.durations.get(i6));
            int crossAxisScale = ((int[]) this.pattern.values)[i4];
            measurable.initPlacement(i, crossAxisScale, i2, i3, this.index, i4);
            i4 += duration;
            i5++;
            i6++;
        }
        return measurables;
    }
}
