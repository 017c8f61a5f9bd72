/*
 * Compose layout node that fixes its child's width to a weighted share of a size read from a
 * State; without one, it measures with the incoming width range. Height constraints pass through
 * unchanged, and the layout takes the child's measured size. The four intrinsic queries forward to
 * LayoutUtils helpers with this node.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

public final class WeightedSizeModifier extends Modifier.Node implements SampleStream3 {
    public float weight;
    /**
     * Must be a State holding a Number when set, since seekTo casts it; null means no fixed width.
     */
    public TextLayoutProvider sizeProvider;

    /**
     * Maximum intrinsic width for the given height.
     */
    @Override
    public final int readData(IntrinsicMeasureScope nodeCoordinator, IntrinsicMeasurable other, int height) {
        return LayoutUtils.maxIntrinsicWidthForMeasurable(this, nodeCoordinator, other, height);
    }

    /**
     * With a state value of 300 and weight 0.5, the child gets min and max width 150, whatever the
     * incoming width bounds. A null provider or a value of Integer.MAX_VALUE keeps the incoming
     * width range.
     */
    @Override
    public final MeasureResult seekTo(MeasureScope measureScope, Measurable measurable, long constraints) {
        TextLayoutProvider sizeProvider = this.sizeProvider;
        State sizeState;
        int mainSize;
        if (sizeProvider != null
                && ((Number) (sizeState = (State) sizeProvider).getValue()).intValue() != Integer.MAX_VALUE) {
            mainSize = Math.round(((Number) sizeState.getValue()).floatValue() * weight);
        } else {
            mainSize = Integer.MAX_VALUE;
        }
        int minWidth = mainSize != Integer.MAX_VALUE ? mainSize : ConstraintsUtils.minWidth(constraints);
        int minHeight = ConstraintsUtils.minHeight(constraints);
        Placeable p = MeasureCalls.measure(measurable, ConstraintsPacking.pack(minWidth,
                mainSize == Integer.MAX_VALUE ? ConstraintsUtils.maxWidth(constraints) : mainSize, minHeight,
                ConstraintsUtils.maxHeight(constraints)));
        // The layout reports no alignment lines.
        return measureScope.layout(p.getWidth(), p.getHeight(), EmptyMaps.EMPTY, new SwitchLambda(p, 11));
    }

    /**
     * Maximum intrinsic height for the given width.
     */
    @Override
    public final int skipData(IntrinsicMeasureScope nodeCoordinator, IntrinsicMeasurable other, int width) {
        return LayoutUtils.maxIntrinsicHeightForMeasurable(this, nodeCoordinator, other, width);
    }

    /**
     * Minimum intrinsic height.
     */
    @Override
    public final int readMarker(IntrinsicMeasureScope nodeCoordinator, IntrinsicMeasurable other, int height) {
        return LayoutUtils.minIntrinsicHeightForMeasurable(this, nodeCoordinator, other, height);
    }

    /**
     * Minimum intrinsic width.
     */
    @Override
    public final int readAlternate(IntrinsicMeasureScope nodeCoordinator, IntrinsicMeasurable other, int width) {
        return LayoutUtils.minIntrinsicWidthForMeasurable(this, nodeCoordinator, other, width);
    }
}
