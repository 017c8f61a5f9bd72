package unnamed;

import androidx.compose.ui.layout.Placeable;

public final class InsetPaddingNode extends ConsumedInsetsModifierNode implements SampleStream3 {
    public Measurer lastTextStyle;

    @Override
    public final Measurer consumeInsets(Measurer measurer) {
        return new CombinedMeasurer(measurer, this.lastTextStyle);
    }

    @Override
    public final void updateConsumedInsets() {
        // Measurement is invalidated after the inset update so the new padding takes effect on the
        // next layout pass.
        super.updateConsumedInsets();
        NodeInvalidation.invalidateMeasurement(this);
    }

    @Override
    public final int readData(TimelineInput timelineInput, TimelineOutput timelineOutput, int i) {
        return LayoutUtils.defaultReadData(this, timelineInput, timelineOutput, i);
    }

    @Override
    public final RenderSurface seekTo(TimelineRange timelineRange, TimelineOutput timelineOutput, long j) {
        // Each side's padding is the outer inset minus the inner inset, so space already taken by
        // inner insets is not added twice.
        int left = this.outerInsets.getLeft(timelineRange, timelineRange.getLayoutDirection()) - this.innerInsets.getLeft(timelineRange, timelineRange.getLayoutDirection());
        int top = this.outerInsets.getTop(timelineRange) - this.innerInsets.getTop(timelineRange);
        int right = this.outerInsets.getRight(timelineRange, timelineRange.getLayoutDirection()) - this.innerInsets.getRight(timelineRange, timelineRange.getLayoutDirection());
        int bottom = this.outerInsets.getBottom(timelineRange) - this.innerInsets.getBottom(timelineRange);
        int horizontal = right + left;
        // The child is measured with constraints shrunk by the total padding, e.g. left 8 and
        // right 8 take 16 from both min and max width.
        final Placeable placeable = timelineOutput.measure(ConstraintUtils.offset(-horizontal, j, -(bottom + top)));
        // Padding is added back and clamped to the incoming constraints, so the result never
        // leaves the allowed size range.
        final int width = ConstraintUtils.constrainWidth(placeable.getWidth() + horizontal, j);
        final int height = ConstraintUtils.constrainHeight(placeable.getHeight() + bottom + top, j);
        // The child is placed at (left, top) inside the padded box; no alignment lines are
        // reported.
        return timelineRange.layout(width, height, EmptyMap.INSTANCE, new TextRangeDrawer(placeable, left, top, 0));
    }

    @Override
    public final int skipData(TimelineInput timelineInput, TimelineOutput timelineOutput, int i) {
        return LayoutUtils.defaultSkipData(this, timelineInput, timelineOutput, i);
    }

    @Override
    public final int readMarker(TimelineInput timelineInput, TimelineOutput timelineOutput, int i) {
        return LayoutUtils.defaultReadMarker(this, timelineInput, timelineOutput, i);
    }

    @Override
    public final int readAlternate(TimelineInput timelineInput, TimelineOutput timelineOutput, int i) {
        return LayoutUtils.defaultReadAlternate(this, timelineInput, timelineOutput, i);
    }
}
