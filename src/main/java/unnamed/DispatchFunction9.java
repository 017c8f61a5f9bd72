package unnamed;

import kotlin.Unit;

public final class DispatchFunction9 implements SuspendAction6 {
    public final int kind;
    public final SuspendAction6 delegate;

    public DispatchFunction9(int i, SuspendAction6 suspendAction6) {
        this.kind = i;
        this.delegate = suspendAction6;
    }

    @Override // unnamed.SuspendAction6
    public final Object invoke(Object p1) {
        int i = this.kind;
        SuspendAction6 suspendAction6 = this.delegate;
        // The kind set at construction picks how the argument is cast and passed to the delegate.
        switch (i) {
            case 0:
                suspendAction6.invoke(p1);
                return Unit.INSTANCE;
            case 1:
                LayoutModifier it = (LayoutModifier) p1;
                // Any other node type fails the precondition instead of reaching the delegate.
                if (it instanceof GestureNode) {
                    return (Boolean) suspendAction6.invoke(((GestureNode) it).state);
                }
                Preconditions2.fail("Node is not a GestureNode instance");
                return null;
            case 2:
                SqlStatement it2 = (SqlStatement) p1;
                suspendAction6.invoke(new StatementWrapper(it2));
                return Unit.INSTANCE;
            case 3:
                StateSnapshot snapshot = (StateSnapshot) suspendAction6.invoke(p1);
                // The snapshot id is added to the shared open-id set under the registry lock so
                // concurrent updates are not lost.
                synchronized (SnapshotRegistry.lock) {
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.with(snapshot.getId());
                }
                return snapshot;
            default:
                // Any kind other than 0 to 3 expects a Long argument.
                return suspendAction6.invoke((Long) p1);
        }
    }
}
