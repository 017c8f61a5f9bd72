package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * Queries of table BotRequest, the friend requests between the user and the built-in bots.
 */
public final class BotRequestDao {
    public final RoomDatabaseRef database;
    public final ReactionAdapter insertAdapter;

    public BotRequestDao(RoomDatabaseRef database) {
        this.database = database;
        this.insertAdapter = new ReactionAdapter(0);
    }

    /**
     * Every request, emitted again whenever BotRequest changes.
     */
    public final Flow requests() {
        return RoomFlows.createFlow(this.database, false, new String[]{"BotRequest"}, new BotDatabaseQuery(6));
    }

    /**
     * Stores the request unless its bot has one already.
     */
    public final Object insert(BotRequest request, Continuation continuation) {
        Function1 block = connection -> {
            this.insertAdapter.insert((SupportDatabase) connection, request);
            return Unit.INSTANCE;
        };
        return RoomTransactor.withTransaction(continuation, this.database, false, true, block);
    }
}
