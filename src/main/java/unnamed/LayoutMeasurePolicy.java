/*
 * Compose layout policy contract in which measure sizes and places the measurables under the given
 * constraints and returns a MeasureResult, while the four intrinsic methods report a minimum or
 * maximum width or height for a given size.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

public interface LayoutMeasurePolicy extends MeasurePolicyBridge {
    MeasureResult measure(MeasureScope measureScope, List measurables, long constraints);

    int maxIntrinsicHeight(IntrinsicMeasureScope layoutScope, List measurables, int size);

    int maxIntrinsicWidth(IntrinsicMeasureScope layoutScope, List measurables, int size);

    int minIntrinsicHeight(IntrinsicMeasureScope layoutScope, List measurables, int size);

    int minIntrinsicWidth(IntrinsicMeasureScope layoutScope, List measurables, int size);
}
