package unnamed;

/**
 * Measures a single child under adjusted constraints. The read and skip overrides use the
 * LayoutUtils defaults.
 */
public final class WeightedLayoutNode extends LayoutNodeBase implements SampleStream3 {
    public SuspendFunction2 alignmentCallback;
    public WrapDirection orientation;
    public boolean fillMaxSize;

    @Override
    public final int readData(TimelineInput timelineInput, TimelineOutput timelineOutput, int i) {
        return LayoutUtils.readDataDefault(this, timelineInput, timelineOutput, i);
    }

    @Override
    public final RenderSurface seekTo(TimelineRange timelineRange, TimelineOutput timelineOutput, long j) {
        WrapDirection orientation = WrapDirection.Vertical;
        int i = 0;
        // The incoming minimum width is kept only for Vertical, and the minimum height only for
        // Horizontal. Otherwise the minimum is 0.
        int k = this.orientation == orientation ? ConstraintMath.minWidth(j) : 0;
        if (this.orientation == WrapDirection.Horizontal) {
            i = ConstraintMath.minHeight(j);
        }
        // With fillMaxSize, the axis not named by the orientation gets Integer.MAX_VALUE as its
        // maximum. Width is unbounded unless the orientation is Vertical, and height unless it is
        // Horizontal.
        int i2 = this.orientation != orientation && this.fillMaxSize ? Integer.MAX_VALUE : ConstraintMath.maxWidth(j);
        WrapDirection orientation2 = this.orientation;
        WrapDirection orientation3 = WrapDirection.Horizontal;
        MeasuredItem measured = timelineOutput.measure(TextSizeUtils.createConstraints(k, i2, i, (orientation2 == orientation3 || !this.fillMaxSize) ? ConstraintMath.maxHeight(j) : Integer.MAX_VALUE));
        // The child's size is coerced back into the incoming constraints. For example, a 500 wide
        // child under a maximum of 300 is laid out at 300.
        int d = Queries.coerceIn(measured.width, ConstraintMath.minWidth(j), ConstraintMath.maxWidth(j));
        int d2 = Queries.coerceIn(measured.height, ConstraintMath.minHeight(j), ConstraintMath.maxHeight(j));
        return timelineRange.layout(d, d2, EmptyMapping.INSTANCE, new LayoutPlacer(this, d, measured, d2, timelineRange));
    }

    @Override
    public final int skipData(TimelineInput timelineInput, TimelineOutput timelineOutput, int i) {
        return LayoutUtils.skipDataDefault(this, timelineInput, timelineOutput, i);
    }

    @Override
    public final int readMarker(TimelineInput timelineInput, TimelineOutput timelineOutput, int i) {
        return LayoutUtils.readMarkerDefault(this, timelineInput, timelineOutput, i);
    }

    @Override
    public final int readAlternate(TimelineInput timelineInput, TimelineOutput timelineOutput, int i) {
        return LayoutUtils.readAlternateDefault(this, timelineInput, timelineOutput, i);
    }
}
