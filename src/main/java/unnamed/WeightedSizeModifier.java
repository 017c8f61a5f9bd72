package unnamed;
import androidx.compose.runtime.State;

public final class WeightedSizeModifier extends LayoutNodeBase implements SampleStream3 {
    public float weight;
    public TextLayoutProvider sizeProvider;

    @Override
    public final int readData(TimelineInput nodeCoordinator, TimelineOutput other, int height) {
        // Intrinsic sizes are delegated to IntrinsicMeasures and are not weighted.
        return IntrinsicMeasures.minWidthForHeight(this, nodeCoordinator, other, height);
    }

    /**
     * When the provider's value is not Integer.MAX_VALUE, width is pinned to round(value ×
     * weight): 300 × 0.5 gives min and max width 150. Otherwise the width constraints pass
     * through. Height constraints always pass through unchanged.
     */
    @Override
    public final RenderSurface seekTo(TimelineRange measureScope, TimelineOutput measurable, long constraints) {
        TextLayoutProvider sizeProvider = this.sizeProvider;
        State sizeState;
        int mainSize;
        if (sizeProvider != null
                && ((Number) (sizeState = (State) sizeProvider).getValue()).intValue() != Integer.MAX_VALUE) {
            mainSize = Math.round(((Number) sizeState.getValue()).floatValue() * weight);
        } else {
            mainSize = Integer.MAX_VALUE;
        }
        int minWidth = mainSize != Integer.MAX_VALUE ? mainSize : ConstraintMath.minWidth(constraints);
        int minHeight = ConstraintMath.minHeight(constraints);
        MeasuredPlaceable p = measurable.measure(ConstraintFactory.create(minWidth,
                mainSize == Integer.MAX_VALUE ? ConstraintMath.maxWidth(constraints) : mainSize, minHeight,
                ConstraintMath.maxHeight(constraints)));
        return measureScope.layout(p.width, p.height, EmptyMapValue.INSTANCE, new SwitchLambda(p, 11));
    }

    @Override
    public final int skipData(TimelineInput nodeCoordinator, TimelineOutput other, int width) {
        return IntrinsicMeasures.minHeightForWidth(this, nodeCoordinator, other, width);
    }

    @Override
    public final int readMarker(TimelineInput nodeCoordinator, TimelineOutput other, int height) {
        return IntrinsicMeasures.maxWidthForHeight(this, nodeCoordinator, other, height);
    }

    @Override
    public final int readAlternate(TimelineInput nodeCoordinator, TimelineOutput other, int width) {
        return IntrinsicMeasures.maxHeightForWidth(this, nodeCoordinator, other, width);
    }
}
