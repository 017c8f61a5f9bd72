package unnamed;

/**
 * Layout node that hands measurement to measureBlock and uses the default intrinsic sizes.
 */
public final class LayoutModifierNode extends LayoutNodeBase implements SampleStream3 {

    public SuspendFunction3 measureBlock;

    @Override // unnamed.SampleStream3
    public final int readData(TimelineInput timelineInput, TimelineOutput timelineOutput, int size) {
        // This method reports max intrinsic width whatever its name says.
        return IntrinsicDefaults.maxIntrinsicWidthForMeasurable(this, timelineInput, timelineOutput, size);
    }

    @Override // unnamed.SampleStream3
    public final RenderSurface seekTo(TimelineRange timelineRange, TimelineOutput timelineOutput, long constraints) {
        // The raw long is wrapped as Constraints for measureBlock.
        return (RenderSurface) this.measureBlock.invoke(timelineRange, timelineOutput, new Constraints(constraints));
    }

    @Override // unnamed.SampleStream3
    public final int skipData(TimelineInput timelineInput, TimelineOutput timelineOutput, int size) {
        // Reports max intrinsic height.
        return IntrinsicDefaults.maxIntrinsicHeightForMeasurable(this, timelineInput, timelineOutput, size);
    }

    @Override // unnamed.SampleStream3
    public final int readMarker(TimelineInput timelineInput, TimelineOutput timelineOutput, int size) {
        // Reports min intrinsic height.
        return IntrinsicDefaults.minIntrinsicHeightForMeasurable(this, timelineInput, timelineOutput, size);
    }

    @Override // unnamed.SampleStream3
    public final int readAlternate(TimelineInput timelineInput, TimelineOutput timelineOutput, int size) {
        // Reports min intrinsic width.
        return IntrinsicDefaults.minIntrinsicWidthForMeasurable(this, timelineInput, timelineOutput, size);
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
