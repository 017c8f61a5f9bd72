package unnamed;

import java.util.List;

/**
 * Measures a list of children and reports intrinsic sizes for a given constraint.
 */
public interface MeasurePolicy {
    int maxIntrinsicHeight(TimelineRange scope, List measurables, int constraint);

    RenderSurface measure(LayoutMeasureScope scope, List measurables, long constraints);

    int maxIntrinsicWidth(TimelineRange scope, List measurables, int constraint);

    int minIntrinsicHeight(TimelineRange scope, List measurables, int constraint);

    int minIntrinsicWidth(TimelineRange scope, List measurables, int constraint);
}
