/*
 * Layout modifier node that insets its child by four padding values. The paddings are converted to
 * whole pixels, the constraints handed to the child are shrunk by the horizontal and vertical
 * totals, and the reported size adds those totals back, clamped to the incoming constraints. The
 * four intrinsic queries, under the names readData, skipData, readMarker and readAlternate, each
 * delegate to a LayoutUtils helper with this node.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Modifier;

public final class PaddingNode extends Modifier.Node implements SampleStream3 {
    public float endPadding;
    public boolean flag;
    public float startPadding;
    public float topPadding;
    public float bottomPadding;

    @Override
    public final int readData(IntrinsicMeasureScope timelineInput, IntrinsicMeasurable timelineOutput, int specOrCmd) {
        return LayoutUtils.maxIntrinsicWidthForMeasurable(this, timelineInput, timelineOutput, specOrCmd);
    }

    @Override
    public final MeasureResult seekTo(MeasureScope measure, Measurable measurable, long j) {
        // Each side is converted to pixels separately before summing, so rounding applies per
        // side.
        int iO0 = CanvasHelpers.dpToPxInt(measure, this.startPadding) + CanvasHelpers.dpToPxInt(measure, this.endPadding);
        int iO02 = CanvasHelpers.dpToPxInt(measure, this.topPadding) + CanvasHelpers.dpToPxInt(measure, this.bottomPadding);
        // The constraints are offset by the negative totals, so the child gets the space left
        // after padding.
        Placeable measuredChild = MeasureCalls.measure(measurable, ConstraintsUtils.offset(-iO0, j, -iO02));
        // Example: start and end of 8 px each and a child 100 px wide give 116 px, clamped to the
        // width constraints. The placement lambda receives this node and the measured child.
        return measure.layout(ConstraintsUtils.constrainWidth(measuredChild.getWidth() + iO0, j), ConstraintsUtils.constrainHeight(measuredChild.getHeight() + iO02, j), EmptyMap.INSTANCE, new PolicyLambda(18, this, measuredChild));
    }

    @Override
    public final int skipData(IntrinsicMeasureScope timelineInput, IntrinsicMeasurable timelineOutput, int specOrCmd) {
        return LayoutUtils.maxIntrinsicHeightForMeasurable(this, timelineInput, timelineOutput, specOrCmd);
    }

    @Override
    public final int readMarker(IntrinsicMeasureScope timelineInput, IntrinsicMeasurable timelineOutput, int specOrCmd) {
        return LayoutUtils.minIntrinsicHeightForMeasurable(this, timelineInput, timelineOutput, specOrCmd);
    }

    @Override
    public final int readAlternate(IntrinsicMeasureScope timelineInput, IntrinsicMeasurable timelineOutput, int specOrCmd) {
        return LayoutUtils.minIntrinsicWidthForMeasurable(this, timelineInput, timelineOutput, specOrCmd);
    }
}
