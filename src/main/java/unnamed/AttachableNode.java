package unnamed;

public final class AttachableNode extends BaseHost {
    public NodeHandle attachedHandle;

    @Override
    public final void onAttach() {
        NodeHandle nodeHandle = this.attachedHandle;
        // Delegates only when the handle's node is not already attached; otherwise the handle is
        // cleared.
        if (nodeHandle != null && !((ModifierNode) nodeHandle).node.isAttached) {
            delegate(nodeHandle);
        } else {
            nodeHandle = null;
        }
        this.attachedHandle = nodeHandle;
    }

    @Override
    public final void onDetach() {
        // After onAttach, the handle is non-null only if it was delegated there.
        NodeHandle nodeHandle = this.attachedHandle;
        if (nodeHandle != null) {
            undelegate(nodeHandle);
        }
    }
}
