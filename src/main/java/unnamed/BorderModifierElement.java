/*
 * A Compose modifier element that carries a width and an enabled flag into a FloatBooleanNode. It
 * creates the node once and copies both values onto it on each update. Equality and hash cover
 * exactly these two fields, so Compose can compare elements to decide whether the node needs an
 * update.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

public final class BorderModifierElement extends ModifierNodeElement<Modifier.Node> {
    public final float width;
    public final boolean enabled;

    public BorderModifierElement(float width, boolean enabled) {
        this.width = width;
        this.enabled = enabled;
    }

    @Override
    public final Modifier.Node create() {
        FloatBooleanNode node = new FloatBooleanNode();
        node.amount = width;
        node.enabled = enabled;
        return node;
    }

    @Override
    public final void update(Modifier.Node other) {
        // The cast relies on the node having been built by create; a node of any other type throws
        // ClassCastException.
        FloatBooleanNode node = (FloatBooleanNode) other;
        node.amount = width;
        node.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        BorderModifierElement element;
        if (other instanceof BorderModifierElement) {
            element = (BorderModifierElement) other;
        } else {
            element = null;
        }
        if (element == null) {
            return false;
        }
        return this.width == element.width && this.enabled == element.enabled;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, combined with
        // the width's bits in the usual times-31 way.
        return Float.floatToIntBits(this.width) * 31 + (this.enabled ? 1231 : 1237);
    }
}
