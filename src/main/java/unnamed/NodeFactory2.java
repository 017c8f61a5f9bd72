/*
 * Modifier element that makes TaskNode instances around a TaskQueue. create builds a new node;
 * update rebinds an existing node to this element's queue instead of replacing it. Equality and
 * hashing use the queue alone.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

final class NodeFactory2 extends ModifierNodeElement<Modifier.Node> {

    public final TaskQueue factory;

    public NodeFactory2(TaskQueue factory) {
        super();
        this.factory = factory;
    }

    public Modifier.Node create() {
        return new TaskNode(this.factory);
    }

    /**
     * The node passed in must be a TaskNode, or the cast throws ClassCastException.
     */
    public void update(Modifier.Node layoutNodeBase) {
        ((TaskNode) layoutNodeBase).bind(this.factory);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeFactory2)) {
            return false;
        }
        if (!Objects3.equal(this.factory, ((NodeFactory2) other).factory)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.factory.hashCode();
    }
}
