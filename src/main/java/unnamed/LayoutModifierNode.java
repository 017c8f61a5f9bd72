/*
 * Modifier node that measures by running a stored three-argument lambda, while its four intrinsic
 * size queries go to LayoutUtils helpers with this node passed along. measureBlock is public and
 * mutable, so it must be set before the node is measured.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class LayoutModifierNode extends Modifier.Node implements SampleStream3 {

    public Function3 measureBlock;

    @Override // unnamed.SampleStream3
    public final int readData(IntrinsicMeasureScope timelineInput, IntrinsicMeasurable timelineOutput, int size) {
        // readData answers max intrinsic width; skipData gives max intrinsic height, readMarker
        // min intrinsic height and readAlternate min intrinsic width.
        return LayoutUtils.maxIntrinsicWidthForMeasurable(this, timelineInput, timelineOutput, size);
    }

    @Override // unnamed.SampleStream3
    public final MeasureResult seekTo(MeasureScope timelineRange, Measurable timelineOutput, long constraints) {
        // The constraints arrive as a raw long and are boxed before the lambda call; the lambda's
        // result must be a MeasureResult, or the cast throws ClassCastException.
        return (MeasureResult) this.measureBlock.invoke(timelineRange, timelineOutput, ConstraintsUtils.boxed(constraints));
    }

    @Override // unnamed.SampleStream3
    public final int skipData(IntrinsicMeasureScope timelineInput, IntrinsicMeasurable timelineOutput, int size) {
        return LayoutUtils.maxIntrinsicHeightForMeasurable(this, timelineInput, timelineOutput, size);
    }

    @Override // unnamed.SampleStream3
    public final int readMarker(IntrinsicMeasureScope timelineInput, IntrinsicMeasurable timelineOutput, int size) {
        return LayoutUtils.minIntrinsicHeightForMeasurable(this, timelineInput, timelineOutput, size);
    }

    @Override // unnamed.SampleStream3
    public final int readAlternate(IntrinsicMeasureScope timelineInput, IntrinsicMeasurable timelineOutput, int size) {
        return LayoutUtils.minIntrinsicWidthForMeasurable(this, timelineInput, timelineOutput, size);
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
