/*
 * Layout modifier node that measures its one child with one axis loosened and sizes itself within
 * the incoming constraints; the four intrinsic methods hand off to LayoutUtils helpers.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Modifier;

public final class WeightedLayoutNode extends Modifier.Node implements SampleStream3 {
    public SuspendFunction2 alignmentCallback;
    public Direction orientation;
    public boolean fillMaxSize;

    /**
     * readData reports the max intrinsic width, skipData the max height, readMarker the min height
     * and readAlternate the min width.
     */
    @Override
    public final int readData(IntrinsicMeasureScope timelineInput, IntrinsicMeasurable timelineOutput, int i) {
        return LayoutUtils.maxIntrinsicWidthForMeasurable(this, timelineInput, timelineOutput, i);
    }

    @Override
    public final MeasureResult seekTo(MeasureScope timelineRange, Measurable timelineOutput, long j) {
        Direction orientation = Direction.Vertical;
        int i = 0;
        // Min width survives only for Vertical and min height only for Horizontal; the other
        // minimum is 0, so the child may be smaller on that axis.
        int k = this.orientation == orientation ? ConstraintsUtils.minWidth(j) : 0;
        if (this.orientation == Direction.Horizontal) {
            i = ConstraintsUtils.minHeight(j);
        }
        // With fillMaxSize, any orientation other than Vertical lifts the width limit and any
        // other than Horizontal lifts the height limit, so the child can take its own size there.
        int i2 = this.orientation != orientation && this.fillMaxSize ? Integer.MAX_VALUE : ConstraintsUtils.maxWidth(j);
        Direction orientation2 = this.orientation;
        Direction orientation3 = Direction.Horizontal;
        Placeable measured = MeasureCalls.measure(timelineOutput, ConstraintsPacking.pack(k, i2, i, (orientation2 == orientation3 || !this.fillMaxSize) ? ConstraintsUtils.maxHeight(j) : Integer.MAX_VALUE));
        // The child's size is clamped back into the incoming bounds: with min width 100 and max
        // 300, a 500-wide child gives a layout width of 300.
        int d = Queries.coerceIn(measured.getWidth(), ConstraintsUtils.minWidth(j), ConstraintsUtils.maxWidth(j));
        int d2 = Queries.coerceIn(measured.getHeight(), ConstraintsUtils.minHeight(j), ConstraintsUtils.maxHeight(j));
        return timelineRange.layout(d, d2, EmptyMaps.EMPTY, new LayoutPlacer(this, d, measured, d2, timelineRange));
    }

    @Override
    public final int skipData(IntrinsicMeasureScope timelineInput, IntrinsicMeasurable timelineOutput, int i) {
        return LayoutUtils.maxIntrinsicHeightForMeasurable(this, timelineInput, timelineOutput, i);
    }

    @Override
    public final int readMarker(IntrinsicMeasureScope timelineInput, IntrinsicMeasurable timelineOutput, int i) {
        return LayoutUtils.minIntrinsicHeightForMeasurable(this, timelineInput, timelineOutput, i);
    }

    @Override
    public final int readAlternate(IntrinsicMeasureScope timelineInput, IntrinsicMeasurable timelineOutput, int i) {
        return LayoutUtils.minIntrinsicWidthForMeasurable(this, timelineInput, timelineOutput, i);
    }
}
