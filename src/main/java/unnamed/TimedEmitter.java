/*
 * Runs writes on the held BotDatabase through RoomTransactions.withTransaction. Each write is an
 * action built from a timestamp, or from a timestamp and a key, and is passed along with the
 * caller's continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedEmitter {
    public final BotDatabase flow;
    public final ReactionAdapter lock = new ReactionAdapter(22);

    public TimedEmitter(BotDatabase dataFlow) {
        this.flow = dataFlow;
    }

    public final Object emitAt(long timestamp, ContinuationImpl cont) {
        Object withTransaction = RoomTransactions.withTransaction(cont, flow, false, true, new MessageLambda(timestamp, 18));
        // Returns the suspended marker when the transaction suspends. Otherwise it returns Unit
        // and drops the transaction's result.
        return withTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? withTransaction : Unit2.INSTANCE;
    }

    public final Object emitWithKey(long timestamp, String key, SuspendBlock cont) {
        Object withTransaction = RoomTransactions.withTransaction(cont, flow, false, true, new DeleteDownloadAction(key, timestamp, 6));
        // Follows the same rule as emitAt: the suspended marker is passed through, and any other
        // result becomes Unit.
        return withTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? withTransaction : Unit2.INSTANCE;
    }
}
