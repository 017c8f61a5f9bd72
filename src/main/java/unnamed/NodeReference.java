/*
 * A modifier element that attaches a node held elsewhere, instead of building a new one.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

public final class NodeReference extends ModifierNodeElement<Modifier.Node> {
    public final NodeHolder holder;

    public NodeReference(NodeHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final Modifier.Node create() {
        // Hands back the holder's existing node, so the element and the holder share one node.
        return holder.node;
    }

    @Override
    public final void update(Modifier.Node node) {
        // Only casts the node to ReferenceNode; nothing on it is changed.
        ReferenceNode typedNode = (ReferenceNode) node;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to itself, so two elements wrapping the same holder still count as different.
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return holder.node.hashCode();
    }
}
