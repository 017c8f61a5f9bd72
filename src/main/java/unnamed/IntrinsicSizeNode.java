package unnamed;

import androidx.compose.ui.layout.Placeable;

/**
 * Method names do not match behaviour: readData and readAlternate give the max and min intrinsic
 * width, and skipData and readMarker the max and min intrinsic height.
 */
public final class IntrinsicSizeNode extends LayoutNodeBase implements SampleStream3 {

    public float weight;
    public Object alignment;

    @Override
    public final int readData(TimelineInput timelineInput, TimelineOutput timelineOutput, int i) {
        return LayoutUtils.maxIntrinsicWidthForMeasurable(this, timelineInput, timelineOutput, i);
    }

    @Override
    public final RenderSurface seekTo(TimelineRange timelineRange, TimelineOutput timelineOutput, long j) {
        // Measures with the given constraints and reports the child's own size, with no alignment
        // lines.
        Placeable measure = timelineOutput.measure(j);
        int i = measure.getWidth();
        int i2 = measure.getHeight();
        ComposeLambda4 composeLambda4 = new ComposeLambda4(1, measure, this);
        return timelineRange.layout(i, i2, EmptyMap.EMPTY, composeLambda4);
    }

    @Override
    public final int skipData(TimelineInput timelineInput, TimelineOutput timelineOutput, int i) {
        return LayoutUtils.maxIntrinsicHeightForMeasurable(this, timelineInput, timelineOutput, i);
    }

    @Override
    public final int readMarker(TimelineInput timelineInput, TimelineOutput timelineOutput, int i) {
        return LayoutUtils.minIntrinsicHeightForMeasurable(this, timelineInput, timelineOutput, i);
    }

    @Override
    public final int readAlternate(TimelineInput timelineInput, TimelineOutput timelineOutput, int i) {
        return LayoutUtils.minIntrinsicWidthForMeasurable(this, timelineInput, timelineOutput, i);
    }
}
