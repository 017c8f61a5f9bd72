package unnamed;

import androidx.compose.ui.layout.Placeable;

/**
 * A layout node that places its single child at the child's measured size. Each intrinsic
 * measurement is delegated to the default helper for a measurable.
 */
public final class MeasuringLayoutNode extends LayoutNodeBase implements SampleStream3 {

    public Invokable mode;
    public boolean isClipped;

    @Override
    public final boolean isOverlay() {
        return false;
    }

    @Override
    public final int readData(TimelineInput timelineInput, TimelineOutput timelineOutput, int i) {
        return StringUtils.maxIntrinsicWidthForMeasurable(this, timelineInput, timelineOutput, i);
    }

    @Override
    public final RenderSurface seekTo(LayoutFactory layoutFactory, TimelineOutput timelineOutput, long constraints) {
        // The child is measured with the incoming constraints unchanged, and this node takes
        // exactly the size of the result.
        Placeable placeable = timelineOutput.measure(constraints);
        int width = placeable.getWidth();
        int height = placeable.getHeight();
        PolicyLambda placement = new PolicyLambda(16, this, placeable);
        return layoutFactory.layout(width, height, AlignmentLines.EMPTY, placement);
    }

    @Override
    public final int skipData(TimelineInput timelineInput, TimelineOutput timelineOutput, int i) {
        return StringUtils.maxIntrinsicHeightForMeasurable(this, timelineInput, timelineOutput, i);
    }

    @Override
    public final int readMarker(TimelineInput timelineInput, TimelineOutput timelineOutput, int i) {
        return StringUtils.minIntrinsicHeightForMeasurable(this, timelineInput, timelineOutput, i);
    }

    @Override
    public final int readAlternate(TimelineInput timelineInput, TimelineOutput timelineOutput, int i) {
        return StringUtils.minIntrinsicWidthForMeasurable(this, timelineInput, timelineOutput, i);
    }
}
