package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.TransactionElement;
import androidx.room.Transactor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElementKt;

/**
 * Room's transaction calls in the form the state machines make them, with the continuation:
 * Transactor.inTransaction/withTransaction, the tracker's sync before a write transaction, and the
 * context a suspending transaction runs in (Room's TransactionElement on the caller's dispatcher,
 * with the database's transaction id bound to the thread).
 */
public final class TransactionCalls {
    private TransactionCalls() {
    }

    public static Object inTransaction(Transactor transactor, Continuation continuation) {
        return transactor.inTransaction(continuation);
    }

    public static Object withTransaction(Transactor transactor, Transactor.SQLiteTransactionType type, Function2 block, Continuation continuation) {
        return transactor.withTransaction(type, block, continuation);
    }

    public static Object sync(InvalidationTracker tracker, Continuation continuation) {
        return tracker.sync$room_runtime_release(continuation);
    }

    /** Room's TransactionElement: marks a context as inside a transaction run on that dispatcher. */
    public static CoroutineContext.Element transactionElement(ContinuationInterceptor dispatcher) {
        return new TransactionElement(dispatcher);
    }

    /** The database's suspending transaction id, bound to the thread while the block runs. */
    public static CoroutineContext.Element transactionIdElement(CoroutineContext.Element element, ThreadLocal<Integer> idHolder) {
        return ThreadContextElementKt.asContextElement(idHolder, System.identityHashCode(element));
    }
}
