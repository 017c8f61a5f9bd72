/*
 * Layout measuring contract: measure turns the child measurables and packed long constraints into
 * a MeasureResult. Each of the four intrinsic methods returns a min or max size along one axis for
 * an int constraint on the other axis.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

public interface MeasurePolicy {
    int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int constraint);

    MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int constraint);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int constraint);

    int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int constraint);
}
