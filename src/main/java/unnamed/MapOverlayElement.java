/*
 * Compose modifier element that creates and refreshes an OverlayNode holding a Manager, a time in
 * milliseconds and an OverlayStyle. Compose calls create for a new node and calls update when an
 * unequal element replaces the old one, so equals decides when update runs. The node delegates to
 * a pointer-input node and keeps drag and gesture handlers built from the manager and NodeCallback
 * kinds 0 to 3.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

public final class MapOverlayElement
extends ModifierNodeElement<Modifier.Node> {
    public final Manager mapState;
    public final long timeMillis;
    public final OverlayStyle style;

    public MapOverlayElement(Manager manager, long l, OverlayStyle overlayStyle) {
        this.mapState = manager;
        this.timeMillis = l;
        this.style = overlayStyle;
    }

    @Override
    public final Modifier.Node create() {
        OverlayNode node = new OverlayNode();
        node.manager = this.mapState;
        node.timeMillis = this.timeMillis;
        node.style = this.style;
        // The node's fields are set first, because the pointer block, the callbacks and both
        // handlers are built around this node and its manager.
        PointerBlock pointerBlock = new PointerBlock(3, node);
        PointerConfig defaultConfig = PointerDefaults.DEFAULT;
        PointerNode pointerNode = new PointerNode(null, null, pointerBlock);
        // Delegating attaches the pointer node to this node. Keeping it as pointerHandler lets
        // update reset its input later.
        node.delegate(pointerNode);
        node.pointerHandler = pointerNode;
        Manager manager = node.manager;
        node.dragHandler = new SelectionDragHandler(new NodeCallback(node, 2), new NodeCallback(node, 3), manager);
        node.gestureHandler = new SelectionGestureHandler(new NodeCallback(node, 0), manager, new NodeCallback(node, 1));
        return node;
    }

    @Override
    public final void update(Modifier.Node layoutNodeBase) {
        OverlayNode node = (OverlayNode)layoutNodeBase;
        Manager manager = node.manager;
        Manager mapState = this.mapState;
        // Handlers are rebuilt only when the new manager differs by equals, since each handler was
        // built with the old manager. The time and style are copied every time.
        boolean bl = mapState.equals(manager);
        node.manager = mapState;
        node.timeMillis = this.timeMillis;
        node.style = this.style;
        if (!bl) {
            node.dragHandler = new SelectionDragHandler(new NodeCallback(node, 2), new NodeCallback(node, 3), mapState);
            node.gestureHandler = new SelectionGestureHandler(new NodeCallback(node, 0), mapState, new NodeCallback(node, 1));
        }
        // Pointer input is reset on every update, so gesture handling restarts against the new
        // values.
        node.pointerHandler.resetPointerInput();
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return true;
        }
        if (!(object instanceof MapOverlayElement)) {
            return false;
        }
        object = (MapOverlayElement)object;
        // The manager is compared with equals, the time by value and the style by reference.
        // hashCode stays consistent with this, because the same reference always has the same
        // hash.
        if (this.mapState.equals(((MapOverlayElement)object).mapState) && this.timeMillis == ((MapOverlayElement)object).timeMillis && this.style == ((MapOverlayElement)object).style) {
            return bl;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (timeHash * 31 + managerHash) * 31 + styleHash, where timeHash folds the long's
        // two halves together. A time of 1 with hashes 2 and 3 gives (31 + 2) * 31 + 3 = 1026.
        return this.style.hashCode() + (this.mapState.hashCode() + (int)(this.timeMillis ^ this.timeMillis >>> 32) * 31) * 31;
    }
}
