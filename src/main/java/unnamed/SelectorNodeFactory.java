/*
 * Modifier element carrying PaddingValues: createNode makes a SelectorNode holding them, and
 * bindNode updates an existing node. Unlike MarkerNodeFactory, equality goes through
 * Objects3.areEqual on the padding rather than reference identity.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
final class SelectorNodeFactory extends NodeElement {
    public final PaddingValues selector;

    public SelectorNodeFactory(PaddingValues selector) {
        super();
        this.selector = selector;
    }

    @Override
    public final Modifier.Node createNode() {
        SelectorNode node = new SelectorNode();
        node.selector = this.selector;
        return node;
    }

    @Override
    public final void bindNode(Modifier.Node node) {
        ((SelectorNode) node).selector = this.selector;
    }

    @Override
    public final boolean equals(Object other) {
        // An argument of another type, or null, yields false.
        SelectorNodeFactory factory = other instanceof SelectorNodeFactory ? (SelectorNodeFactory) other : null;
        return factory == null ? false : Objects3.areEqual(this.selector, factory.selector);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null selector, since its hashCode is called directly.
        return this.selector.hashCode();
    }
}
