package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
/**
 * Layout node that insets its child by paddingValues and grows its own size by the same amount.
 */
public final class PaddingNode2 extends LayoutNodeBase implements LayoutMeasureNode {
    public PaddingValues paddingValues;

    @Override
    public int readData(TimelineInput lh6, TimelineOutput measurable, int index) {
        return LayoutUtils.maxIntrinsicWidthForMeasurable(this, lh6, measurable, index);
    }

    @Override
    public int skipData(TimelineInput lh6, TimelineOutput measurable, int index) {
        return LayoutUtils.maxIntrinsicHeightForMeasurable(this, lh6, measurable, index);
    }

    @Override
    public int readMarker(TimelineInput lh6, TimelineOutput measurable, int index) {
        return LayoutUtils.minIntrinsicHeightForMeasurable(this, lh6, measurable, index);
    }

    @Override
    public int readAlternate(TimelineInput lh6, TimelineOutput measurable, int index) {
        return LayoutUtils.minIntrinsicWidthForMeasurable(this, lh6, measurable, index);
    }

    @Override
    public RenderSurface seekTo(TimelineRange scope, TimelineOutput measurable, long incomingConstraints) {
        // Left and right padding depend on layout direction, so for RTL they are resolved from the
        // scope.
        float withPadding = this.paddingValues.calculateLeftPadding(scope.getLayoutDirection());

        float withPadding2 = this.paddingValues.calculateTopPadding();
        float withPadding3 = this.paddingValues.calculateRightPadding(scope.getLayoutDirection());
        float withPadding4 = this.paddingValues.calculateBottomPadding();
        // Uses non-short-circuit & so all four comparisons run; any negative side throws.
        if (!(((DpMath.compare(withPadding, 0) >= 0 & DpMath.compare(withPadding2, 0) >= 0)
            & DpMath.compare(withPadding3, 0) >= 0)
            & DpMath.compare(withPadding4, 0) >= 0)) {
            Checks.throwIllegalArgument("Padding must be non-negative");
        }
        TimelineRange scope2 = scope;
        int paddingLeft = scope2.roundToPx(withPadding);
        // Each side is rounded separately before summing, e.g. 1.4px + 1.4px gives 2, not 3.
        int paddingHorizontal = scope2.roundToPx(withPadding3) + paddingLeft;
        int paddingTop = scope2.roundToPx(withPadding2);
        int paddingVertical = scope2.roundToPx(withPadding4) + paddingTop;

        // The child is measured with constraints shrunk by the total padding on each axis.
        long innerConstraints = ConstraintMath.offset(-paddingHorizontal, incomingConstraints, -paddingVertical);
        MeasuredChild placeable = measurable.measure(innerConstraints);
        int placeableWidth = placeable.width + paddingHorizontal;
        // Adds the padding back, then clamps to the incoming constraints, so the result can end up
        // smaller than child plus padding.
        int width = ConstraintMath.constrainWidth(placeableWidth, incomingConstraints);
        int placeableHeight = placeable.height + paddingVertical;
        int height = ConstraintMath.constrainHeight(placeableHeight, incomingConstraints);
        // The child is placed offset by the left and top padding.
        TextRangeDrawer placeChild = new TextRangeDrawer(placeable, paddingLeft, paddingTop, 2);
        return scope2.layout(width, height, EmptyAlignmentLines.INSTANCE, placeChild);
    }
}
