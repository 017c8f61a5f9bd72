package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Queries of table BotMessage, the messages of the built-in bots' chats. source is the database
 * that the message flows observe.
 */
public final class BotMessageDao {
    public final RoomDatabaseRef database;
    public final RoomDatabaseRef source;
    public final MultiEntityInsertAdapter insertAdapter;

    public BotMessageDao(RoomDatabaseRef database) {
        this.database = database;
        this.source = database;
        this.insertAdapter = new MultiEntityInsertAdapter(4);
    }

    /**
     * The latest 256 messages of a bot, newest first, emitted again whenever BotMessage changes.
     */
    public final Flow<java.util.List<BotMessage2>> messages(int bot) {
        return (Flow) RoomFlows.createFlow(this.source, false, new String[]{"BotMessage"}, new BotQueryTask(bot, 6));
    }

    /**
     * Stores the message; an id of 0 gets a new id, any other id replaces that message.
     */
    public final Object insert(BotMessage2 message, Continuation continuation) {
        return RoomTransactor.withTransaction(continuation, this.database, false, true, (kotlin.jvm.functions.Function1<SupportDatabase, Object>) connection -> {
            this.insertAdapter.insert(connection, message);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Deletes every message of a bot.
     */
    public final Object deleteAll(int bot, Continuation continuation) {
        return RoomTransactor.withTransaction(continuation, this.database, false, true, new BotQueryTask(bot, 8));
    }
}
