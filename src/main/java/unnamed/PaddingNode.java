package unnamed;

/**
 * Layout node that insets its child by four paddings and grows back to the padded size within the
 * incoming constraints.
 */
public final class PaddingNode extends LayoutNodeBase implements SampleStream3 {
    public float endPadding;
    public boolean flag;
    public float startPadding;
    public float topPadding;
    public float bottomPadding;

    @Override
    public final int readData(TimelineInput timelineInput, TimelineOutput timelineOutput, int specOrCmd) {
        return LayoutUtils.readData(this, timelineInput, timelineOutput, specOrCmd);
    }

    @Override
    public final RenderSurface seekTo(TimelineRange measure, TimelineOutput measurable, long j) {
        // Horizontal total in pixels; e.g. start 8 and end 8 give 16 px at density 1.
        int iO0 = measure.roundToPx(this.startPadding) + measure.roundToPx(this.endPadding);
        int iO02 = measure.roundToPx(this.topPadding) + measure.roundToPx(this.bottomPadding);
        // The child is measured with constraints shrunk by the paddings, so it never claims the
        // padded area.
        MeasuredChild measuredChild = measurable.measure(ConstraintsUtils.offset(-iO0, j, -iO02));
        // The padded size is clamped to the constraints, so a child filling the max still fits.
        return measure.layout(ConstraintsUtils.constrainWidth(measuredChild.width + iO0, j), ConstraintsUtils.constrainHeight(measuredChild.height + iO02, j), EmptyMap.INSTANCE, new PolicyLambda(18, this, measuredChild));
    }

    @Override
    public final int skipData(TimelineInput timelineInput, TimelineOutput timelineOutput, int specOrCmd) {
        return LayoutUtils.skipData(this, timelineInput, timelineOutput, specOrCmd);
    }

    @Override
    public final int readMarker(TimelineInput timelineInput, TimelineOutput timelineOutput, int specOrCmd) {
        return LayoutUtils.readMarker(this, timelineInput, timelineOutput, specOrCmd);
    }

    @Override
    public final int readAlternate(TimelineInput timelineInput, TimelineOutput timelineOutput, int specOrCmd) {
        return LayoutUtils.readAlternate(this, timelineInput, timelineOutput, specOrCmd);
    }
}
