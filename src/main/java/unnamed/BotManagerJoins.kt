package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import bots.ChatSnapshot
import com.garvivel.messenger.bots.model.BotsDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

// What BotManager reads from its database opener and the bots database, under the names it uses.

/**
 * The flow that [query] makes from the database, once the database is open: collecting it opens
 * the database first, then gives what the query's flow gives.
 */
fun <T : RoomDatabase, R> DbOpener<T>.flow(query: T.() -> Flow<R>): Flow<R> =
    kotlinx.coroutines.flow.flow { emitAll(ensureOpen().query()) }

/** The bots' messages (botMessageDao). */
fun BotsDatabase.messageDao(): BotMessageDao = botMessageDao()

/** The friend requests of the bots (botRequestDao). */
fun BotsDatabase.requestDao(): BotRequestDao = botRequestDao()

/** Lily's tips (table TipEntity): a new repository over the database each call, as DaoFactory2 (index 4) makes it. */
fun BotsDatabase.tipRepository(): TipRepository = TipRepository(this)

/** The same repository, as the tips worker (TipsUpdater) calls it. */
fun BotsDatabase.tipsDao(): TipRepository = tipRepository()

/** Runs [block] on the open database inside one write transaction. */
suspend fun <T : RoomDatabase, R> DbOpener<T>.transaction(block: suspend T.() -> R): R =
    withDb { RoomTransactor.performInTransaction(this) { block() } }

/** The bot's id (bot). */
val BotChat.id: Int
    get() = bot

/** The chat's current event (lastQuestion). */
val BotChat.eventId: Int
    get() = lastQuestion

/** The bot the request is about (bot). */
val BotRequest.botId: Int
    get() = bot

/**
 * The stored message as the chat screens show it: the bot's own messages carry their text, the
 * user's answers (isResponse) carry it as the user's reply; either way the bot is the sender.
 */
fun BotMessage2.withSender(kind: BotKind): BotMessage =
    BotMessage(id, bot.toLong(), kind.uuid, if (isResponse) null else text, null, read, if (isResponse) text else null)

/** Hides the bot's chat when archived, shows it otherwise (setEnabled with the opposite flag). */
suspend fun BotChatDao.setArchived(bot: Int, archived: Boolean): Any? = setEnabled(bot, !archived)

/** The chat of one bot, emitted again whenever BotChat changes; null while it has none (byKind). */
@Suppress("UNCHECKED_CAST")
fun BotChatDao.chatFlow(bot: Int): Flow<BotChat?> = byKind(bot) as Flow<BotChat?>

/** The chat of one bot, or null while it has none. */
suspend fun BotChatDao.chat(bot: Int): BotChat? =
    RoomTransactor.withDb(database, true, false, BotQueryTask(bot, 4)) as BotChat?

/** The stored state of one bot's chat (its row), or null while it has none (chat). */
suspend fun BotChatDao.chatState(bot: Int): BotChat? = chat(bot)

/** The current event of one bot's chat, or null while it has none. */
suspend fun BotChatDao.eventOf(bot: Int): Int? =
    RoomTransactor.withDb(database, true, false, BotQueryTask(bot, 2)) as Int?

/** Deletes the chat of one bot. */
suspend fun BotChatDao.delete(bot: Int) {
    RoomTransactor.withDb(database, false, true, BotQueryTask(bot, 1))
}

/** Moves one bot's chat to the given event. */
suspend fun BotChatDao.setEvent(eventId: Int, bot: Int) {
    performSuspending(database, false, true) { connection ->
        connection.prepare("UPDATE BotChat SET lastQuestion = ? WHERE bot = ?").use { statement ->
            statement.bindLong(1, eventId.toLong())
            statement.bindLong(2, bot.toLong())
            statement.step()
        }
    }
}

/** Every bot's chat, emitted again whenever BotChat changes. */
fun BotChatDao.chats(): Flow<List<BotChat>> =
    createFlow(database, false, arrayOf("BotChat")) { connection ->
        connection.prepare("SELECT bot, lastQuestion, hidden FROM BotChat").use { statement ->
            val chats = ArrayList<BotChat>()
            while (statement.step()) {
                chats.add(BotChat(statement.getLong(0).toInt(), statement.getLong(1).toInt(), statement.getLong(2) != 0L))
            }
            chats
        }
    }

/** The chats that have been started, emitted again whenever BotChat changes (chats). */
fun BotChatDao.startedChats(): Flow<ChatSnapshot> = chats().map { ChatSnapshot(it) }

/** Marks the bot's messages up to [lastSeen] (a date in milliseconds) as read. */
suspend fun BotMessageDao.setLastSeen(bot: Int, lastSeen: Long) {
    performSuspending(database, false, true) { connection ->
        connection.prepare("UPDATE BotMessage SET read = 1 WHERE bot = ? AND date <= ?").use { statement ->
            statement.bindLong(1, bot.toLong())
            statement.bindLong(2, lastSeen)
            statement.step()
        }
    }
}

/** The tips' repository (tipRepository), under the name the tip lookup calls. */
fun BotsDatabase.tipDao(): TipRepository = tipRepository()

/** The tips' repository (tipRepository), under the name Lily's skipped-tip step calls. */
fun BotsDatabase.botTipDao(): TipRepository = tipRepository()
