/*
 * A two-argument function whose kind picks one of three actions that wire a Node to the
 * NodeStateHolder: attach or create the node's NodeState, set its parent context, or install a
 * LazyMeasurePolicy built from the state's label.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchFunction implements SuspendFunction2 {
  public final int kind;
  public final NodeStateHolder owner;

  public DispatchFunction(NodeStateHolder owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object receiver, Object argument) {
    int kind = this.kind;
    Unit result = Unit.INSTANCE;
    NodeStateHolder owner = this.owner;
    switch (kind) {
      case 0:
        {
          EventHandler target = owner.eventHandler;
          Node node = (Node) receiver;
          NodeStateHolder src = (NodeStateHolder) argument;
          NodeState handler = node.nodeState;
          // A node keeps a single NodeState; it is created on first use and reused on later calls.
          if (handler == null) {
            handler = new NodeState(node, target);
            node.nodeState = handler;
          }
          owner.state = handler;
          owner.getState().validate();
          NodeState dst = owner.getState();
          // The node is updated and invalidated only when the event handler actually changes, so
          // repeating the call with the same handler does no extra work.
          if (dst.eventHandler != target) {
            dst.eventHandler = target;
            dst.update(false);
            Node p = dst.node;
            Node.invalidate(p, false, 7);
          }
          return result;
        }
      case 1:
        {
          Node node = (Node) receiver;
          ParentContext listener = (ParentContext) argument;
          NodeState handler = owner.getState();
          handler.parentContext = listener;
          return result;
        }
      default:
        {
          Node node = (Node) receiver;
          SuspendFunction2 fn = (SuspendFunction2) argument;
          NodeState handler = owner.getState();
          String label = handler.label;
          LazyMeasurePolicy delegate = new LazyMeasurePolicy(handler, fn, label);
          node.setMeasurePolicy(delegate);
          return result;
        }
    }
  }
}
