/*
 * Compose modifier element that creates a ScopedComponentFragment node from a ToolbarRequester and
 * three functions. On update it rebinds an existing node to this element's requester and functions
 * instead of creating a new node. equals compares all four by reference, so the node is only
 * updated when at least one of them is a different instance.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

final class NodeFactory extends ModifierNodeElement<Modifier.Node> {
    public final ToolbarRequester holder;
    public final Function1 parentProvider;
    public final Function1 childProvider;
    public final Function1 keyProvider;

    public NodeFactory(ToolbarRequester requester, Function1 action, Function1 action2, Function1 action3) {
        this.holder = requester;
        this.parentProvider = action;
        this.childProvider = action2;
        this.keyProvider = action3;
    }

    @Override
    public final Modifier.Node create() {
        return new ScopedComponentFragment(this.holder, this.parentProvider, this.childProvider, this.keyProvider);
    }

    @Override
    public final void update(Modifier.Node layoutNodeBase) {
        ScopedComponentFragment fragment = (ScopedComponentFragment) layoutNodeBase;
        // The old requester's back-link is cleared first, so it stops pointing at this node before
        // the new requester links back to it.
        fragment.scope.fragment = null;
        ToolbarRequester holder = this.holder;
        fragment.scope = holder;
        fragment.scope.fragment = fragment;
        ToolbarRequester scope = fragment.scope;
        boolean isAttached = fragment.isAttached;
        // The new requester's initState mirrors the node's current attachment, so a requester
        // swapped in while attached starts as Attached rather than Detached.
        scope.initState = isAttached ? AttachState.Attached : AttachState.Detached;
        fragment.providerA = this.parentProvider;
        fragment.providerB = this.childProvider;
        fragment.providerC = this.keyProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NodeFactory)) {
                return false;
            }
            NodeFactory other = (NodeFactory) obj;
            if (this.holder != other.holder || this.parentProvider != other.parentProvider || this.childProvider != other.childProvider || this.keyProvider != other.keyProvider) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Field hashes are combined with multiplier 31 over the same four fields equals compares;
        // a null childProvider contributes 0.
        return this.keyProvider.hashCode()
                + ((((this.parentProvider.hashCode() + (this.holder.hashCode() * 31)) * 31)
                + (this.childProvider != null ? this.childProvider.hashCode() : 0)) * 31);
    }
}
