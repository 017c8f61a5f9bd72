/*
 * Compose element that creates a ControllerFragment node and, on update, gives an existing node
 * the same key as its controller.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

final class NodeElement2 extends ModifierNodeElement<ModifierNode> {
    public final StateUpdater3 key;

    public NodeElement2(StateUpdater3 stateUpdater3) {
        this.key = stateUpdater3;
    }

    @Override
    public final ModifierNode create() {
        ControllerFragment fragment = new ControllerFragment();
        fragment.controller = this.key;
        return fragment;
    }

    @Override
    public final void update(ModifierNode node) {
        ControllerFragment fragment = (ControllerFragment) node;
        fragment.controller = this.key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Equality is by identity of key, so elements built from the same key instance count
            // as equal and Compose can skip updating the node; hashCode follows key.
            if (o instanceof NodeElement2 && this.key == ((NodeElement2)o).key) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
