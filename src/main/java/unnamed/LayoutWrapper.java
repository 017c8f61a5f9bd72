/*
 * Acts as a Compose measure policy whose behaviour depends on kind. Kind 0 passes the stored
 * direction to a ParentDirectionView and lays out at 0 by 0. Any other kind splits the children
 * into regular ones and ones whose parent data is SlotData. It measures the regular ones against
 * rectangles supplied by the second function and measures the slot ones through the first
 * function. It then takes the full constraint width and height. The intrinsic size queries are all
 * delegated to LayoutUtils with this policy.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class LayoutWrapper
        implements LayoutMeasurePolicy {

    public final Object first;
    public final int kind;
    public final Object second;

    public LayoutWrapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final MeasureResult measure(
            MeasureScope layoutScope, List measurables, long constraintLong) {
        // The same empty map serves as the alignment-line map for both layouts.
        java.util.Map alignment = EmptyMaps.EMPTY;
        switch (this.kind) {
            case 0:
                LayoutDirection direction = (LayoutDirection) this.second;

                ((ParentDirectionView) this.first).setParentLayoutDirection(direction);
                return layoutScope.layout(0, 0, alignment, new QueryEventsAction(13));
            default:
                {
                    int size = measurables.size();
                    ArrayList regular = new ArrayList<>(size);
                    int count = measurables.size();
                    for (int i = 0; i < count; i++) {
                        Object item = measurables.get(i);
                        // Filtering keeps the children's original order, so the i-th regular child
                        // pairs with the i-th rectangle below.
                        if (!(((Measurable) item).getParentData() instanceof SlotData)) {
                            regular.add(item);
                        }
                    }

                    // The rectangle list is fetched on every measure pass. A null list yields a
                    // null destination, which is then passed on as is.
                    List bounds = (List) ((Function0) this.second).invoke();
                    ArrayList destination;
                    if (bounds != null) {
                        destination = new ArrayList<>(bounds.size());
                        int boundsCount = bounds.size();
                        for (int i = 0; i < boundsCount; i++) {
                            // The index i is shared between the rectangle list and the regular
                            // children. A null rectangle still uses up its child, and there must
                            // be at least as many regular children as rectangles.
                            AlignmentCallback rect = (AlignmentCallback) bounds.get(i);
                            Argument measureResult;
                            if (rect != null) {
                                float top = rect.top;
                                float left = rect.left;
                                // The rectangle's floored width and height are the constraint
                                // bounds: left 10.4 and right 60.9 give floor(50.5), which is 50.
                                Placeable placeable = MeasureCalls.measure((Measurable) regular.get(i),
                                        ConstraintsUtils.create(0, (int) (float) Math.floor(rect.right - left), 0,
                                        (int) (float) Math.floor(rect.bottom - top), 5));
                                int x = Math.round(left);
                                // x in the high 32 bits, y in the low 32 bits
                                long value = Math.round(top) & 0xffffffffL | (long) x << 32;
                                DurationValue durationValue = new DurationValue(value);
                                measureResult = new Argument(placeable, durationValue);
                            } else {
                                measureResult = null;
                            }
                            if (measureResult != null) {
                                destination.add(measureResult);
                            }
                        }
                    } else {
                        destination = null;
                    }

                    int slotSize = measurables.size();
                    ArrayList slots = new ArrayList<>(slotSize);
                    int slotCount = measurables.size();
                    for (int i = 0; i < slotCount; i++) {
                        Object item = measurables.get(i);
                        if (((Measurable) item).getParentData() instanceof SlotData) {
                            slots.add(item);
                        }
                    }

                    // Slot children are measured separately through the first function and never
                    // take a rectangle.
                    ArrayList results = MeasureHelper.measureAll(slots, (Function0) this.first);

                    // The layout fills the incoming constraint's width and height and hands both
                    // result lists to the placement step.
                    return layoutScope.layout(
                            ConstraintValues.width(constraintLong),
                            ConstraintValues.height(constraintLong),
                            alignment,
                            new SwitchContinuation(6, destination, results));
                }
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope layoutScope, List measurables, int extent) {
        return LayoutUtils.minIntrinsicHeight(this, layoutScope, measurables, extent);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope layoutScope, List measurables, int i) {
        return LayoutUtils.minIntrinsicWidth(this, layoutScope, measurables, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope layoutScope, List measurables, int extent) {
        return LayoutUtils.maxIntrinsicHeight(this, layoutScope, measurables, extent);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope layoutScope, List measurables, int extent) {
        return LayoutUtils.maxIntrinsicWidth(this, layoutScope, measurables, extent);
    }
}
