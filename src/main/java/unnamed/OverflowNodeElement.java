/*
 * Describes a Compose modifier node with start and end fixed at 8 and top and bottom taken from
 * the constructor. create builds a fresh OverflowNode and update rewrites an existing one with the
 * same four values, so the two must stay in step. equals and hashCode decide whether an existing
 * node needs that update.
 */
package unnamed;

import androidx.compose.ui.Modifier;

final class OverflowNodeElement extends NodeElement {
    public final float top;
    public final float bottom;

    public OverflowNodeElement(float f, float f2) {
        this.top = f;
        this.bottom = f2;
    }

    @Override // unnamed.NodeElement
    public final Modifier.Node create() {
        OverflowNode node = new OverflowNode();
        node.start = 8;
        node.top = this.top;
        node.end = 8;
        node.bottom = this.bottom;
        return node;
    }

    @Override 
    public final void update(Modifier.Node  node) {
        OverflowNode overflowNode = ( OverflowNode) node;
        overflowNode.getClass();
        overflowNode.start = 8;
        overflowNode.top = this.top;
        overflowNode.end = 8;
        overflowNode.bottom = this.bottom;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverflowNodeElement)) {
            return false;
        }
        OverflowNodeElement overflowNodeElement = (OverflowNodeElement) obj;
        // The comparisons of the fixed 8s always hold, so equality rests on top and bottom.
        return DpValues.areEqual(8, 8) && DpValues.areEqual(this.top, overflowNodeElement.top) && DpValues.areEqual(8, 8) && DpValues.areEqual(this.bottom, overflowNodeElement.bottom);
    }

    @Override
    public final int hashCode() {
        // Mixes start, top, end and bottom in that order with 31 as the multiplier, the same order
        // used by equals and toString.
        int i = Float.floatToIntBits(8.0F) * 31;
        int o = ReflectionUtils.mixFloat(8.0F, ReflectionUtils.mixFloat(this.top, i, 31), 31);
        return Float.floatToIntBits(this.bottom) + o;
    }

    @Override
    public final String toString() {
        String c = DpValues.format(8);
        String c2 = DpValues.format(this.top);
        String c3 = DpValues.format(8);
        String c4 = DpValues.format(this.bottom);
        StringBuilder sbBuildFiveStrings = CanvasHelpers.buildFiveStrings("OverflowNodeElement(start=", c, ", top=", c2, ", end=");
        return CanvasHelpers.appendFourStrings(sbBuildFiveStrings, c3, ", bottom=", c4, ")");
    }

}
