/*
 * Modifier element that carries a shape and an elevation into a ShapedElevationNode: create builds
 * a node from them and update copies them onto an existing one. equals and hashCode cover both
 * values, which Compose uses to decide whether update has to run.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

final class ShapedElevationElement extends ModifierNodeElement<Modifier.Node> {

    public final Orientation shape;
    public final float elevation;

    public ShapedElevationElement(Orientation orientation, float f) {
        this.shape = orientation;
        this.elevation = f;
    }

    @Override
    public final Modifier.Node create() {
        ShapedElevationNode modifierNodeBase = new ShapedElevationNode();
        modifierNodeBase.shape = this.shape;
        modifierNodeBase.elevation = this.elevation;
        return modifierNodeBase;
    }

    @Override
    public final void update(Modifier.Node layoutNodeBase) {
        ShapedElevationNode shapedElevationNode = (ShapedElevationNode) layoutNodeBase;
        shapedElevationNode.shape = this.shape;
        shapedElevationNode.elevation = this.elevation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ShapedElevationElement)) {
            ShapedElevationElement shapedElevationElement = (ShapedElevationElement) obj;
            // Shape is compared by reference, not with equals, so two distinct but equal shape
            // objects make the elements unequal.
            return this.shape == shapedElevationElement.shape && this.elevation == shapedElevationElement.elevation;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: shape hash 2 and elevation bits b give 62 + b.
        return Float.floatToIntBits(this.elevation) + (this.shape.hashCode() * 31);
    }
}
