/*
 * Measure policy selected by type. Type 0 sizes the layout to fit its children, and any other type
 * throws when measuring. UNDEFINED is a type-0 instance that carries a message for the base class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicyFactory extends BaseMeasurePolicy {
    public static final MeasurePolicyFactory UNDEFINED;
    public final int type;

    static {
        UNDEFINED = new MeasurePolicyFactory("Undefined intrinsics block and it is required", 0);
    }

    public MeasurePolicyFactory(final String message, final int type) {
        super(message);
        this.type = type;
    }

    @Override
    public final RenderSurface measure(final TimelineRange receiver, final List measurables, final long constraints) {
        switch (this.type) {
            case 0: {
                RenderSurface o2;
                // With no children, the layout takes the minimum width and height the constraints
                // allow.
                if (measurables.size() == 0) {
                    o2 = receiver.layout(ConstraintsUtils.minWidth(constraints), ConstraintsUtils.minHeight(constraints), EmptyAlignmentMap.INSTANCE, new SharedLambda(24));
                }
                else {
                    final int size = measurables.size();
                    // Several children are measured with the same constraints, and the layout
                    // takes the largest width and the largest height: children of 100x40 and 60x80
                    // give 100x80 before constraining.
                    if (size != 1) {
                        final List list = new ArrayList(measurables.size());
                        int max = 0;
                        int max2 = 0;
                        for (int size2 = measurables.size(), j = 0; j < size2; ++j) {
                            final PlacedItem q = ((TimelineOutput) measurables.get(j)).measure(constraints);
                            max = Math.max(q.width, max);
                            max2 = Math.max(q.height, max2);
                            list.add(q);
                        }
                        o2 = receiver.layout(ConstraintsMath.constrainWidth(max, constraints), ConstraintsMath.constrainHeight(max2, constraints), EmptyAlignmentMap.INSTANCE, new BatchOperation(2, list));
                    }
                    else {
                        // A single child skips the list allocation, and its size is clamped to the
                        // constraints.
                        final PlacedItem q2 = ((TimelineOutput) measurables.get(0)).measure(constraints);
                        o2 = receiver.layout(ConstraintsMath.constrainWidth(q2.width, constraints), ConstraintsMath.constrainHeight(q2.height, constraints), EmptyAlignmentMap.INSTANCE, new PlacementLambda(q2, 12));
                    }
                }
                return o2;
            }
            default: {
                throw new IllegalStateException("Undefined measure and it is required");
            }
        }
    }
}
