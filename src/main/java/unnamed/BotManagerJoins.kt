package unnamed

import androidx.room.RoomDatabase
import com.garvivel.messenger.bots.model.BotsDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll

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
