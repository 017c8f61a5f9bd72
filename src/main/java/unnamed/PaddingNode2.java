/*
 * Compose layout node that pads its child by paddingValues. The intrinsic methods forward to
 * LayoutUtils: readData gives max width, skipData max height, readMarker min height and
 * readAlternate min width. seekTo resolves the four sides, with left and right depending on layout
 * direction, and rejects negative padding. It then measures the child with constraints offset by
 * the negated padding totals and reports the child size plus padding, clamped to the incoming
 * constraints.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Modifier;
public final class PaddingNode2 extends Modifier.Node implements SampleStream3 {
    public PaddingValues paddingValues;

    @Override
    public int readData(IntrinsicMeasureScope lh6, IntrinsicMeasurable measurable, int index) {
        return LayoutUtils.maxIntrinsicWidthForMeasurable(this, lh6, measurable, index);
    }

    @Override
    public int skipData(IntrinsicMeasureScope lh6, IntrinsicMeasurable measurable, int index) {
        return LayoutUtils.maxIntrinsicHeightForMeasurable(this, lh6, measurable, index);
    }

    @Override
    public int readMarker(IntrinsicMeasureScope lh6, IntrinsicMeasurable measurable, int index) {
        return LayoutUtils.minIntrinsicHeightForMeasurable(this, lh6, measurable, index);
    }

    @Override
    public int readAlternate(IntrinsicMeasureScope lh6, IntrinsicMeasurable measurable, int index) {
        return LayoutUtils.minIntrinsicWidthForMeasurable(this, lh6, measurable, index);
    }

    @Override
    public MeasureResult seekTo(MeasureScope scope, Measurable measurable, long incomingConstraints) {
        float withPadding = PaddingCalculator.left(this.paddingValues, scope.getLayoutDirection());

        float withPadding2 = PaddingCalculator.top(this.paddingValues);
        float withPadding3 = PaddingCalculator.right(this.paddingValues, scope.getLayoutDirection());
        float withPadding4 = PaddingCalculator.bottom(this.paddingValues);
        // The non-short-circuit & evaluates all four comparisons, and any side below zero throws
        // with the padding message.
        if (!(((DpUtils.compare(withPadding, 0) >= 0 & DpUtils.compare(withPadding2, 0) >= 0)
            & DpUtils.compare(withPadding3, 0) >= 0)
            & DpUtils.compare(withPadding4, 0) >= 0)) {
            Checks.throwIllegalArgument("Padding must be non-negative");
        }
        MeasureScope scope2 = scope;
        int paddingLeft = CanvasHelpers.dpToPxInt(scope2, withPadding);
        // Each total sums the pixel values of two opposite sides, so left 16px and right 8px give
        // a paddingHorizontal of 24.
        int paddingHorizontal = CanvasHelpers.dpToPxInt(scope2, withPadding3) + paddingLeft;
        int paddingTop = CanvasHelpers.dpToPxInt(scope2, withPadding2);
        int paddingVertical = CanvasHelpers.dpToPxInt(scope2, withPadding4) + paddingTop;

        long innerConstraints = ConstraintsUtils.offset(-paddingHorizontal, incomingConstraints, -paddingVertical);
        Placeable placeable = MeasureCalls.measure(measurable, innerConstraints);
        int placeableWidth = placeable.getWidth() + paddingHorizontal;
        // Continuing that example, a 200px-wide child reports a width of 224, which constrainWidth
        // then fits to the incoming constraints.
        int width = ConstraintsUtils.constrainWidth(placeableWidth, incomingConstraints);
        int placeableHeight = placeable.getHeight() + paddingVertical;
        int height = ConstraintsUtils.constrainHeight(placeableHeight, incomingConstraints);
        // The child is offset by paddingLeft and paddingTop inside the padded box.
        TextRangeDrawer placeChild = new TextRangeDrawer(placeable, paddingLeft, paddingTop, 2);
        return scope2.layout(width, height, EmptyMap.INSTANCE, placeChild);
    }
}
