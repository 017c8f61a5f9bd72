package unnamed;

import java.util.List;

/**
 * Measurement and intrinsic size policy for a layout node.
 */
public interface LayoutMeasurePolicy {
    RenderSurface measure(TimelineRange measureScope, List measurables, long constraints);

    int maxIntrinsicHeight(LayoutScope layoutScope, List measurables, int size);

    int maxIntrinsicWidth(LayoutScope layoutScope, List measurables, int size);

    int minIntrinsicHeight(LayoutScope layoutScope, List measurables, int size);

    int minIntrinsicWidth(LayoutScope layoutScope, List measurables, int size);
}
