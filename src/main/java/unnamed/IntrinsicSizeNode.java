/*
 * Layout modifier node that measures its single child with the incoming constraints and reports
 * exactly the child's size, while the intrinsic queries go to LayoutUtils helpers that receive
 * this node. readData and readAlternate give maximum and minimum intrinsic width, skipData and
 * readMarker maximum and minimum intrinsic height.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Modifier;

public final class IntrinsicSizeNode extends Modifier.Node implements SampleStream3 {

    public float weight;
    public Object alignment;

    @Override
    public final int readData(IntrinsicMeasureScope timelineInput, IntrinsicMeasurable timelineOutput, int i) {
        return LayoutUtils.maxIntrinsicWidthForMeasurable(this, timelineInput, timelineOutput, i);
    }

    @Override
    public final MeasureResult seekTo(MeasureScope timelineRange, Measurable timelineOutput, long j) {
        // Example: if the child measures 120 by 40 under constraints j, the layout is 120 by 40
        // with no alignment lines (EmptyMap.EMPTY), and placement is left to StateFunction, which
        // holds the placeable.
        Placeable measure = MeasureCalls.measure(timelineOutput, j);
        int i = measure.getWidth();
        int i2 = measure.getHeight();
        StateFunction composeLambda4 = new StateFunction(measure, 1);
        return timelineRange.layout(i, i2, EmptyMap.EMPTY, composeLambda4);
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
