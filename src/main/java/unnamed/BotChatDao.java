package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Queries of table BotChat: one row per built-in bot that has a chat with the user, hidden while
 * the bot is disabled.
 */
public final class BotChatDao {
    public final RoomDatabaseRef database;
    public final MultiEntityInsertAdapter insertAdapter;

    public BotChatDao(RoomDatabaseRef database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter(3);
    }

    /**
     * The chat of one bot, emitted again whenever BotChat changes; null while the bot has none.
     */
    public final Flow byKind(int bot) {
        return RoomFlows.createFlow(this.database, false, new String[]{"BotChat"}, new BotQueryTask(bot, 3));
    }

    /**
     * Inserts the chat unless its bot has one already; the result is the new row id, or -1 when
     * the insert was ignored.
     */
    public final Object insert(BotChat chat, Continuation continuation) {
        return RoomTransactor.withTransaction(continuation, this.database, false, true, (kotlin.jvm.functions.Function1<SupportDatabase, Object>) connection -> this.insertAdapter.insertAndReturnId(connection, chat));
    }

    /**
     * Shows the bot's chat when enabled, hides it otherwise.
     */
    public final Object setEnabled(int bot, boolean enabled, Continuation continuation) {
        return RoomTransactor.withTransaction(continuation, this.database, false, true, new SetBotChatHidden(!enabled, bot));
    }
}
