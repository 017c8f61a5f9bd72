/*
 * Compose layout modifier node that measures its one child with the incoming constraints and takes
 * on the child's exact size. Its SampleStream3 methods map onto the four intrinsic size queries.
 * Each query is answered by a LayoutUtils helper working from this node.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class MeasuringLayoutNode extends Modifier.Node implements SampleStream3 {

    public Function1 mode;
    public boolean emptyMeasure;

    /**
     * Returning false keeps Compose from invalidating this node automatically when its modifier
     * element is updated.
     */
    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final int readData(IntrinsicMeasureScope timelineInput, IntrinsicMeasurable timelineOutput, int i) {
        return LayoutUtils.maxIntrinsicWidthForMeasurable(this, timelineInput, timelineOutput, i);
    }

    @Override
    public final MeasureResult seekTo(MeasureScope layoutFactory, Measurable timelineOutput, long constraints) {
        // Width and height come straight from the measured placeable, so this node adds no size of
        // its own. EmptyMap.EMPTY reports no alignment lines, and the PolicyLambda places the
        // child.
        Placeable placeable = MeasureCalls.measure(timelineOutput, constraints);
        int width = placeable.getWidth();
        int height = placeable.getHeight();
        PolicyLambda placement = new PolicyLambda(16, this, placeable);
        return layoutFactory.layout(width, height, EmptyMap.EMPTY, placement);
    }

    @Override
    public final int skipData(IntrinsicMeasureScope timelineInput, IntrinsicMeasurable timelineOutput, int i) {
        // skipData answers max intrinsic height, while readData gives max width, readMarker min
        // height and readAlternate min width.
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
