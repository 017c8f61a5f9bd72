/*
 * Receives Android drag events for a view and routes them to a drop-target node tree and to a set
 * of registered drag targets. On drag start it walks the tree to learn whether any node accepts
 * the drag, then notifies each listener. Later actions go straight to the root node. Drag end
 * clears the listener set, so targets registered during one drag do not carry over to the next.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragEventListener implements View.OnDragListener, DragSessionOwner {
    public final DropTargetNode dropTarget = new DropTargetNode(null, 3);
    public final ListenerSet listeners = new ListenerSet(0);
    public final DragListenerElement dispatcher = new DragListenerElement(this);

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        DragEventWrapper event = new DragEventWrapper(dragEvent);
        int action = dragEvent.getAction();
        ListenerSet listenerSet = this.listeners;
        DropTargetNode target = this.dropTarget;
        // Actions follow the DragEvent constants: 1 started, 2 location, 3 drop, 4 ended, 5
        // entered, 6 exited.
        switch (action) {
            case 1:
                // drag started: ask the node tree, then notify the registered listeners
                FlagHolder accepted = new FlagHolder();
                TraversalVisitor visitor = new TraversalVisitor(event, target, 9, accepted);
                // The root is visited first, and its descendants only if it returns
                // ContinueTraversal. The start result is whatever the visitor left in the accepted
                // flag.
                if (visitor.visit(target) == TraversalAction.ContinueTraversal) {
                    TreeTraversal.traverseDescendants(target, visitor);
                }
                boolean z2 = accepted.value;
                ListenerSetIterator iterator = new ListenerSetIterator(listenerSet);
                while (iterator.hasNext()) {
                    ((DragTarget) iterator.next()).onStarted(event);
                }
                return z2;
            case 2:
                target.onLocation(event);
                return false;
            case 3:
                // Drop is the only later action whose return value comes from the node. Every
                // other action after start returns false.
                return target.onDrop(event);
            case 4:
                target.onEnded(event);
                // Listeners are cleared only after the node has handled the end event.
                listenerSet.clear();
                return false;
            case 5:
                target.onEntered(event);
                return false;
            case 6:
                target.onExited(event);
                return false;
            default:
                return false;
        }
    }
}
