/*
 * Compose modifier element that carries an Animator2, a suspend handler and a Role into a NodeImpl
 * node. create copies the three values into a new node; update copies them into an existing node
 * and invalidates it only when the content has changed.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

final class NodeElement4<T> extends ModifierNodeElement<Modifier.Node> {
    public final Animator2 content;
    public final SuspendFunction2 handler;
    public final Role params;

    public NodeElement4(Animator2 animator2, SuspendFunction2 suspendFunction2, Role role) {
        this.content = animator2;
        this.handler = suspendFunction2;
        this.params = role;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeElement4)) {
            return false;
        }
        NodeElement4 element = (NodeElement4) other;
        // Fields are compared by reference, so two elements built from distinct but equal objects
        // are not equal.
        return this.content == element.content && this.handler == element.handler && this.params == element.params;
    }

    @Override
    public final Modifier.Node create() {
        NodeImpl node = new NodeImpl();
        node.content = this.content;
        node.handler = this.handler;
        node.params = this.params;
        return node;
    }

    @Override
    public final int hashCode() {
        // The three field hashes are combined with multiplier 31, which requires all three fields
        // to be non-null.
        return (((this.content.hashCode() * 31) + this.handler.hashCode()) * 31) + this.params.hashCode();
    }

    @Override
    public final void update(Modifier.Node node) {
        NodeImpl impl = (NodeImpl) node;
        Animator2 content = impl.content;
        Animator2 animator = this.content;
        boolean equal = Objects3.areEqual(content, animator);
        impl.content = animator;
        impl.handler = this.handler;
        impl.params = this.params;
        // A change in handler or params alone is stored without invalidating; only a content
        // change clears upToDate and requests invalidation.
        if (!equal) {
            impl.upToDate = false;
            NodeInvalidator.invalidate(impl);
        }
    }
}
