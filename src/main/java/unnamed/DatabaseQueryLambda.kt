/*
 * Serves as a suspending flow body that builds one database-backed flow per call and forwards it
 * to the collector. Each call opens the DbOpener, casts its raw database to the type the kind code
 * needs, and then picks a query. Kinds 2 to 5 read the messages database, kind 9 the avatar
 * database, and kinds 14 and 15 the wardrobe database.
 */
package unnamed

import com.garvivel.messenger.attachments.downloads.DownloadsDatabase
import com.garvivel.messenger.bots.model.BotsDatabase
import com.garvivel.messenger.changeroom.wardrobe.WardrobeDatabase
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.xavatar.XavatarDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.Unit
import unnamed.WorkDispatcher as SuggestionUserQuery
import unnamed.FlushEventsAction as WardrobeQuery
import unnamed.RoomMapper as SuggestionRowsQuery

// Waits until the database is open, then re-emits the query flow selected by `value`.
class DatabaseQueryLambda(
    private val database: DbOpener<*>,
    private val value: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * The form its creators use (SyncManager, ChatListViewModel, XavatarItemsState, XavatarFragment,
     * WardrobeHistoryViewModel, DispatchTask5): the database, the completion (always null) and the
     * query kind.
     */
    constructor(database: DbOpener<*>, completion: Continuation<*>?, value: Int) : this(database, value)

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // open() is awaited first because every arm reads rawDb only afterwards. Each arm's cast
        // assumes the opener holds that kind's database type, and a mismatch throws
        // ClassCastException.
        database.open()
        val flow: Flow<Any?> = when (value) {
            // Kinds 2, 4, 14 and 15 follow one pattern: the DAO's database, false, the watched
            // table names and a numbered query object.
            2 -> RoomFlows.createFlow(
                (database.rawDb as MessagesDatabase).suggestionDao().database,
                false,
                arrayOf("Suggestion"),
                SuggestionRowsQuery(28)
            )
            3 -> (database.rawDb as MessagesDatabase).getChatDao().observeAll(false)
            4 -> RoomFlows.createFlow(
                (database.rawDb as MessagesDatabase).getFriendDao().database,
                false,
                arrayOf("FriendRequestData"),
                FunctionDispatcher(13)
            )
            5 -> {
                val dao = (database.rawDb as MessagesDatabase).suggestionDao()
                // This is the only arm that passes true, watches three tables and hands the DAO
                // itself to the query object.
                RoomFlows.createFlow(
                    dao.database,
                    true,
                    arrayOf("User", "UserWithContactInfo", "Suggestion"),
                    SuggestionUserQuery(19, dao)
                )
            }
            9 -> FlowTransforms.distinctUntilChanged(
                (database.rawDb as XavatarDatabase).itemDao().observeAllUserItems()
            )
            14 -> RoomFlows.createFlow(
                (database.rawDb as WardrobeDatabase).wardrobeDao().database,
                false,
                arrayOf("WardrobeHistoryItem"),
                WardrobeQuery(7)
            )
            15 -> RoomFlows.createFlow(
                (database.rawDb as WardrobeDatabase).wardrobeDao().database,
                false,
                arrayOf("WardrobeItem"),
                WardrobeQuery(8)
            )
            else -> throw IllegalStateException("DatabaseQueryLambda kind $value")
        }
        // emitAll suspends until the chosen flow completes, so invoke runs as long as collection
        // continues. An unlisted kind throws before anything is emitted.
        collector.emitAll(flow)
    }
}
