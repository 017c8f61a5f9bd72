/*
 * A Compose modifier element that places a NodeCallback on a PropertyNode. Compose calls create
 * for a new node and update when a new element is not equal to the last one.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

public final class PropertyNodeElement extends ModifierNodeElement<Modifier.Node> {
    public final NodeCallback callback;

    public PropertyNodeElement(NodeCallback callback) {
        this.callback = callback;
    }

    @Override // unnamed.ModifierNodeElement
    public final Modifier.Node create() {
        PropertyNode node = new PropertyNode();
        node.callback = this.callback;
        return node;
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(Modifier.Node layoutNodeBase) {
        PropertyNode node = (PropertyNode) layoutNodeBase;
        // The callback is swapped in place, and the node is then passed to NodeUpdates.invalidate.
        node.callback = this.callback;
        NodeUpdates.invalidate(node);
    }

    @Override // unnamed.ModifierNodeElement
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PropertyNodeElement) {
                NodeCallback other = ((PropertyNodeElement) obj).callback;
                // Callbacks are compared by identity, so a new callback instance with the same
                // behavior still counts as a change and triggers update.
                if (this.callback == other) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.ModifierNodeElement
    public final int hashCode() {
        // Throws NullPointerException if callback is null.
        return this.callback.hashCode();
    }
}
