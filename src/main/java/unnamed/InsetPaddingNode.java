/*
 * Compose layout node that pads its child by the difference between outer and inner insets.
 * Measurement shrinks the incoming constraints by that padding, measures the child, adds the
 * padding back to the size and places the child offset by the left and top amounts. Consuming
 * insets wraps the given measurer together with lastTextStyle. Any change to the consumed insets
 * invalidates measurement so that the padding is recomputed. Intrinsic size queries go to shared
 * layout helpers.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.ui.layout.Placeable;

public final class InsetPaddingNode extends ConsumedInsetsModifierNode implements SampleStream3 {
    public Measurer lastTextStyle;

    @Override
    public final Measurer consumeInsets(Measurer measurer) {
        return new CombinedMeasurer(measurer, this.lastTextStyle);
    }

    @Override
    public final void updateConsumedInsets() {
        super.updateConsumedInsets();
        // Without this call a new inset value would not trigger remeasurement, and the old padding
        // would stay in effect.
        NodeInvalidation.invalidateMeasurement(this);
    }

    @Override
    public final int readData(IntrinsicMeasureScope timelineInput, IntrinsicMeasurable timelineOutput, int i) {
        return LayoutUtils.maxIntrinsicWidthForMeasurable(this, timelineInput, timelineOutput, i);
    }

    @Override
    public final MeasureResult seekTo(MeasureScope timelineRange, Measurable timelineOutput, long j) {
        // Left and right take the layout direction into account; top and bottom do not.
        int left = this.outerInsets.getLeft(timelineRange, timelineRange.getLayoutDirection()) - this.innerInsets.getLeft(timelineRange, timelineRange.getLayoutDirection());
        int top = this.outerInsets.getTop(timelineRange) - this.innerInsets.getTop(timelineRange);
        int right = this.outerInsets.getRight(timelineRange, timelineRange.getLayoutDirection()) - this.innerInsets.getRight(timelineRange, timelineRange.getLayoutDirection());
        int bottom = this.outerInsets.getBottom(timelineRange) - this.innerInsets.getBottom(timelineRange);
        int horizontal = right + left;
        // The child gets constraints offset by minus the total padding; for example, outer left
        // 40, inner left 10 and zero right give horizontal 30, which is passed as -30.
        final Placeable placeable = MeasureCalls.measure(timelineOutput, ConstraintsUtils.offset(-horizontal, j, -(bottom + top)));
        // The final size adds the padding back and is constrained to the original constraints.
        final int width = ConstraintsUtils.constrainWidth(placeable.getWidth() + horizontal, j);
        final int height = ConstraintsUtils.constrainHeight(placeable.getHeight() + bottom + top, j);
        return timelineRange.layout(width, height, EmptyMap.INSTANCE, new TextRangeDrawer(placeable, left, top, 0));
    }

    @Override
    public final int skipData(IntrinsicMeasureScope timelineInput, IntrinsicMeasurable timelineOutput, int i) {
        return LayoutUtils.maxIntrinsicHeightForMeasurable(this, timelineInput, timelineOutput, i);
    }

    @Override
    public final int readMarker(IntrinsicMeasureScope timelineInput, IntrinsicMeasurable timelineOutput, int i) {
        return LayoutUtils.minIntrinsicHeightForMeasurable(this, timelineInput, timelineOutput, i);
    }

    @Override
    public final int readAlternate(IntrinsicMeasureScope timelineInput, IntrinsicMeasurable timelineOutput, int i) {
        return LayoutUtils.minIntrinsicWidthForMeasurable(this, timelineInput, timelineOutput, i);
    }
}
