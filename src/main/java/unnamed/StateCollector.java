/*
 * Writes a bot message to Room inside a transaction. collect passes a DispatchFunction3 block
 * built from this collector and the message to RoomTransactor. The insert adapter is created once
 * for each collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCollector {
    public final RoomDatabaseRef database;
    public final MultiEntityInsertAdapter adapter;

    public StateCollector(RoomDatabaseRef database) {
        this.database = database;
        this.adapter = new MultiEntityInsertAdapter(4);
    }

    public final Object collect(BotMessage2 message, ContinuationImpl continuation) {
        DispatchFunction3 transactionBlock = new DispatchFunction3(14, this, message);
        Object result = RoomTransactor.withTransaction(
                continuation,
                this.database,
                false,
                true,
                transactionBlock
        );
        // Suspension is passed up to the caller. Otherwise the transaction has finished, and Unit
        // is returned, dropping the block's own result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
}
