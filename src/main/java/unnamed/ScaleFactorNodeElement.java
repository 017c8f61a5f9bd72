/*
 * A modifier element whose node always gets factor 1.0 and enabled true, both when created and
 * when updated. Since it has no parameters, all instances compare equal and share one hash code.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

final class ScaleFactorNodeElement extends ModifierNodeElement<Modifier.Node> {
    public ScaleFactorNodeElement() {}

    @Override
    public final boolean equals(Object other) {
        // The parameters are fixed, so all instances are equal.
        if (this == other) {
            return true;
        }
        return other instanceof ScaleFactorNodeElement;
    }

    @Override
    public final int hashCode() {
        // Combines the bits of 1.0F with 1231, the hash of Boolean true, matching the two fixed
        // field values.
        return Float.floatToIntBits(1.0F) * 31 + 1231;
    }

    @Override
    public final Modifier.Node create() {
        ScaleFactorNode node = new ScaleFactorNode();
        node.factor = 1.0F;
        node.enabled = true;
        return node;
    }

    @Override
    public final void update(Modifier.Node node) {
        ScaleFactorNode node2 = (ScaleFactorNode) node;
        node2.factor = 1.0F;
        node2.enabled = true;
    }
}
