package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Measures a tab-row-like group: the first measurable group holds the items, the second holds
 * content measured to the width of the slot at index maxLines.
 */
public final class FlowMeasurePolicy2 implements MeasurePolicy {
    public final float spacing;
    public final float lineSpacing;
    public final TabPositionsHolder arrangement;
    public final int maxLines;
    public final PendingLoad alignment;

    public FlowMeasurePolicy2(float spacing, float lineSpacing, TabPositionsHolder arrangement, int i, PendingLoad alignment) {
        this.spacing = spacing;
        this.lineSpacing = lineSpacing;
        this.arrangement = arrangement;
        this.maxLines = i;
        this.alignment = alignment;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        return MeasureCalls.maxIntrinsicWidthOfGroups(this, intrinsicMeasureScope, (ArrayList) measurables, height);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        // measurables must be an ArrayList of at least two lists; the cast and get(1) throw
        // otherwise.
        ArrayList arr = (ArrayList) measurables;
        List list = (List) arr.get(0);
        List list2 = (List) arr.get(1);
        float spacing = this.spacing;
        int n = CanvasHelpers.dpToPxInt(measureScope, spacing);
        int size = list.size();
        // Row height is the tallest item's intrinsic height with unbounded width; an empty item
        // list gives height 0.
        Number maxHeight = 0;
        int count = list.size();
        for (int j = 0; j < count; j++) {
            Measurable item = (Measurable) list.get(j);
            maxHeight = Math.max(maxHeight.intValue(), item.maxIntrinsicHeight(Integer.MAX_VALUE));
        }
        int height = maxHeight.intValue();
        // Total width starts with spacing on both sides, e.g. spacing 8px gives 16 before any slot
        // is added.
        int totalWidth = n * 2;
        float lineSpacing = this.lineSpacing;
        // Items are measured at the fixed row height with a minimum width of lineSpacing in
        // pixels.
        long itemConstraints = ConstraintsUtils.copy(CanvasHelpers.dpToPxInt(measureScope, lineSpacing), 0, height, height, 2, constraints);
        FloatHolder offset = new FloatHolder();
        offset.value = spacing;
        ArrayList placeables = new ArrayList<>(list.size());
        int placeableCount = list.size();
        for (int j = 0; j < placeableCount; j++) {
            placeables.add(MeasureCalls.measure((Measurable) list.get(j), itemConstraints));
        }
        // Growable buffer of the intrinsic widths of the items
        int[] widths = new int[16];
        int itemCount = list.size();
        int k = 0;
        int filled = 0;
        // Collects each item's intrinsic width, growing the buffer by half when full, e.g. 16 to
        // 24.
        while (k < itemCount) {
            int width = ((Measurable) list.get(k)).maxIntrinsicWidth(Integer.MAX_VALUE);
            int next = filled + 1;
            if (widths.length < next) {
                widths = Arrays.copyOf(widths, Math.max(next, widths.length * 3 / 2));
            }
            widths[filled] = width;
            k++;
            filled = next;
        }
        List list6 = new ArrayList<>(size);
        for (int i9 = 0; i9 < size; i9++) {
            DpValue slotWidth = new DpValue(lineSpacing);
            float f2 = MeasureCalls.toDp(measureScope, ((Placeable) placeables.get(i9)).getWidth());
            DpValue measuredWidth = new DpValue(f2);
            // A slot is never narrower than lineSpacing; a wider measured item widens it.
            if (slotWidth.compareTo(measuredWidth) < 0) {
                slotWidth = measuredWidth;
            }
            float tabWidth = slotWidth.value;
            totalWidth += CanvasHelpers.dpToPxInt(measureScope, tabWidth);
            // Reached only if there are more placeables than collected widths.
            if (i9 < 0 || i9 >= filled) {
                ThrowHelper.throwIndexOutOfBounds("Index must be between 0 and size");
                return null;
            }
            // Content width is the intrinsic width minus 32dp, clamped to at least 24dp; 100dp
            // gives 68dp, 40dp gives 24dp.
            float contentValue = MeasureCalls.toDp(measureScope, widths[i9]) - 32.0F;
            DpValue contentWidth = new DpValue(contentValue);
            DpValue minContentWidth = new DpValue(24.0F);
            if (contentWidth.compareTo(minContentWidth) < 0) {
                contentWidth = minContentWidth;
            }
            float left;
            TabSlot slot = new TabSlot(left = offset.value, tabWidth, contentWidth.value);
            // Slots are laid end to end starting at spacing, so each left edge is the sum of the
            // earlier slot widths.
            offset.value = left + tabWidth;
            list6.add(slot);
        }
        arrangement.update(list6);
        List list3 = new ArrayList<>(list2.size());
        int length = list2.size();
        for (int j = 0; j < length; j++) {
            // maxLines must be a valid slot index, or get throws.
            list3.add(MeasureCalls.measure((Measurable) list2.get(j), ConstraintsPacking.pack(0, CanvasHelpers.dpToPxInt(measureScope, ((TabSlot) list6.get(maxLines)).width()), 0, height)));
        }
        FlowPlacementAction placement = new FlowPlacementAction(offset, this.spacing, placeables, list3, alignment, measureScope, n, list6, maxLines, height);
        return measureScope.layout(totalWidth, height, EmptyMap.INSTANCE, placement);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        return MeasureCalls.minIntrinsicWidthOfGroups(this, intrinsicMeasureScope, (ArrayList) measurables, height);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int width) {
        return MeasureCalls.maxIntrinsicHeightOfGroups(this, intrinsicMeasureScope, (ArrayList) measurables, width);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int width) {
        return MeasureCalls.minIntrinsicHeightOfGroups(this, intrinsicMeasureScope, (ArrayList) measurables, width);
    }
}
