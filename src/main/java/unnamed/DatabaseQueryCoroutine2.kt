/*
 * Opens the database on demand, then picks a query flow by type and streams all its values into
 * the given collector.
 */
package unnamed

import com.garvivel.messenger.bots.model.BotsDatabase
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Waits for the database to be opened, then forwards the query flow selected by type to the collector.
suspend fun DbOpener<*>.databaseQuery(collector: FlowCollector<Any?>, type: Int, flag: Boolean) {
    // This must finish before database is read, because each branch casts it to a concrete
    // database type.
    ensureOpen()
    // Types 0 and 2 build table-watching flows, and 1 and 3 use DAO observers. Any other value,
    // such as 7, falls to the FriendData query.
    val receivers: Flow<Any?> = when (type) {
        0 -> QueryFlows.create(
            (database as BotsDatabase).botDao().db,
            false,
            arrayOf("BotMessage", "BotChat"),
            QueryCallable(flag, 0)
        )
        1 -> (database as ClassroomsDatabase).classroomDao().observe(flag)
        2 -> QueryFlows.create(
            (database as MessagesDatabase).contactDao().db,
            false,
            arrayOf("Contact"),
            QueryCallable(flag, 2)
        )
        3 -> (database as MessagesDatabase).contactDao().observe(flag)
        else -> QueryFlows.create(
            (database as MessagesDatabase).contactDao().db,
            false,
            arrayOf("FriendData"),
            QueryCallable(flag, 4)
        )
    }
    collector.emitAll(receivers)
}
