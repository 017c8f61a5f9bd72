/*
 * Adapts a layout modifier coordinator for measuring: every intrinsic size query and measure call
 * is forwarded to the coordinator's measure policy, together with this node and the wrapped
 * coordinator's inner node.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public final class MeasuredChildNode extends MeasureNode {
    public final LayoutModifierCoordinator outer;

    public MeasuredChildNode(LayoutModifierCoordinator outer) {
        super(outer);
        this.outer = outer;
    }

    @Override
    public final int measureMin(final int n) {
        return this.outer.measurePolicy.measureMin(this, this.outer.wrapped.getInnerNode(), n);
    }

    @Override
    public final int placeChild(final AlignmentKey line) {
        // The position computed for the alignment line is recorded in the placement scope before
        // it is returned.
        final int position = ItemDecoder.calculatePosition(this, line);
        this.placementScope.record(position, line);
        return position;
    }

    @Override
    public final int measureMax(final int n) {
        return this.outer.measurePolicy.measureMax(this, this.outer.wrapped.getInnerNode(), n);
    }

    @Override
    public final int measureFloor(final int n) {
        return this.outer.measurePolicy.measureFloor(this, this.outer.wrapped.getInnerNode(), n);
    }

    @Override
    public final int measureCeil(final int n) {
        return this.outer.measurePolicy.measureCeil(this, this.outer.wrapped.getInnerNode(), n);
    }

    @Override
    public final Placeable measure(final long n) {
        // Constraints are stored before the policy runs; the policy's result sets this node's
        // size, and the node itself is returned as the Placeable.
        this.updateConstraints(n);
        new ConstraintMath(n);
        this.setMeasuredSize(this.outer.measurePolicy.measure(this, this.outer.wrapped.getInnerNode(), n));
        return this;
    }
}
