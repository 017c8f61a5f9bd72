/*
 * Delegates to a held node while this node is attached, but only when that node is not already
 * attached elsewhere.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;

public final class AttachableNode extends DelegatingNode {
    public DelegatableNode attachedHandle;

    @Override
    public final void onAttach() {
        DelegatableNode nodeHandle = this.attachedHandle;
        if (nodeHandle != null && !nodeHandle.getNode().isAttached()) {
            delegate(nodeHandle);
        } else {
            // Clearing the field here keeps onDetach from undelegating a node this one never took
            // over.
            nodeHandle = null;
        }
        this.attachedHandle = nodeHandle;
    }

    @Override
    public final void onDetach() {
        DelegatableNode nodeHandle = this.attachedHandle;
        if (nodeHandle != null) {
            undelegate(nodeHandle);
        }
    }
}
