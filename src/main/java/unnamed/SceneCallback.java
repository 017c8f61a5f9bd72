/*
 * A listener whose $arity decides which event it acts on: with 0, onAdded starts the held
 * transition and unregisters itself from the node that fired; with 1, onMoved drops the node from
 * the held group's children.
 */
package unnamed;

public final class SceneCallback extends EventAdapter {
    public final int $arity;
    public final TransitionNode transition;

    public SceneCallback(TransitionNode transitionNode, int i) {
        super();
        this.$arity = i;
        this.transition = transitionNode;
    }

    @Override
    public void onAdded(TransitionNode transitionNode) {
        switch (this.$arity) {
            case 0:
                TransitionNode current = this.transition;
                current.start();
                transitionNode.removeListener(this);
                break;
        }
    }

    @Override
    public void onMoved(TransitionNode transitionNode) {
        switch (this.$arity) {
            case 1:
                TransitionGroup group = (TransitionGroup) this.transition;
                group.children.remove(transitionNode);
                // Once isActive() is false, the group reports CANCEL, marks itself ended, then
                // reports END, so END listeners already see ended set.
                if (!group.isActive()) {
                    group.notifyListeners(group, ErrorLog.CANCEL, false);
                    group.ended = true;
                    group.notifyListeners(group, ErrorLog.END, false);
                }
                break;
        }
    }
}
