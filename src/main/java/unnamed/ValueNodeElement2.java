/*
 * Compose node element that creates a NodeImpl holding a BotDatabaseQuery and swaps in the current
 * query when the node is reused.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ValueNodeElement2 extends NodeElementBase {

    public final BotDatabaseQuery value;

    public ValueNodeElement2(BotDatabaseQuery value) {
        this.value = value;
    }

    @Override
    public final Modifier.Node a() {
        NodeImpl node = new NodeImpl();
        node.query = value;
        return node;
    }

    @Override
    public final void c(Modifier.Node node) {
        NodeImpl nodeImpl = (NodeImpl) node;
        nodeImpl.query = value;
        // The node is handed to nff.h only after its query has been replaced.
        nff.h(nodeImpl);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueNodeElement2)) {
            return false;
        }
        // Equality requires the very same query object. hashCode uses the query's own hash, which
        // always agrees for identical references.
        return this.value == ((ValueNodeElement2) other).value;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }
}
