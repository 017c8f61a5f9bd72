package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Modifier;

/**
 * Layout node that moves its child by a start and a top offset in dp without changing its own
 * size; with relative set, the start offset follows the layout direction.
 */
public final class InsetSpec extends Modifier.Node implements SampleStream3 {
    public float startPadding;
    public float topPadding;
    public boolean relative;

    public InsetSpec(float startPadding, float topPadding, boolean relative) {
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.relative = relative;
    }

    @Override
    public final MeasureResult seekTo(MeasureScope scope, Measurable measurable, long constraints) {
        // The child keeps the incoming constraints and this node takes its exact size; only the
        // placement is shifted.
        Placeable placeable = MeasureCalls.measure(measurable, constraints);
        return scope.layout(placeable.getWidth(), placeable.getHeight(), EmptyMap.INSTANCE, new PolicyLambda(15, this, placeable));
    }

    @Override
    public final int readData(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        return LayoutUtils.maxIntrinsicWidthForMeasurable(this, scope, measurable, height);
    }

    @Override
    public final int skipData(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return LayoutUtils.maxIntrinsicHeightForMeasurable(this, scope, measurable, width);
    }

    @Override
    public final int readMarker(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return LayoutUtils.minIntrinsicHeightForMeasurable(this, scope, measurable, width);
    }

    @Override
    public final int readAlternate(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        return LayoutUtils.minIntrinsicWidthForMeasurable(this, scope, measurable, height);
    }
}
