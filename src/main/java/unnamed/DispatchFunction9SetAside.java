package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
 * DispatchFunction9's set-aside kinds, set aside; their lines stand here
 * unchanged, and this file stays out of the build. The only live file that creates DispatchFunction9
 * is DefaultRequestPlugin (kind 0); ItemRequest makes kind 2, but only BaseDaoSetAside creates an
 * ItemRequest. Nothing live creates kinds 1 (GestureNode, LayoutModifier: missing), 2 (StatementWrapper
 * takes android's SQLiteStatement, not the androidx SqlStatement it is given) and 3 (StateSnapshot:
 * missing; .openIds, .lock: no such members). DispatchFunction9 now throws IllegalStateException for them.
 */
final class DispatchFunction9SetAside {
    int kind;
    Function1 delegate;

    public final Object invoke(Object p1) {
        int i = this.kind;
        Function1 suspendAction6 = this.delegate;
        // The kind set at construction picks how the argument is cast and passed to the delegate.
        switch (i) {
            case 2:
                SqlStatement it2 = (SqlStatement) p1;
                suspendAction6.invoke(new StatementWrapper(it2));
                return Unit.INSTANCE;
            case 1:
                LayoutModifier it = (LayoutModifier) p1;
                // Any other node type fails the precondition instead of reaching the delegate.
                if (it instanceof GestureNode) {
                    return (Boolean) suspendAction6.invoke(((GestureNode) it).state);
                }
                Preconditions2.fail("Node is not a GestureNode instance");
                return null;
            case 3:
                StateSnapshot snapshot = (StateSnapshot) suspendAction6.invoke(p1);
                // The snapshot id is added to the shared open-id set under the registry lock so
                // concurrent updates are not lost.
                synchronized (SnapshotRegistry.lock) {
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.with(snapshot.getId());
                }
                return snapshot;
        }
        return null;
    }
}
