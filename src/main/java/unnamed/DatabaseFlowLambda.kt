/*
 * Opens a database through an opener and turns one of seventeen numbered lookups, or a fallback
 * for any other number, into values pushed to a flow collector. The opener, id and index are fixed
 * at construction, and each call to invoke opens the opener again before it reads the database.
 * The index picks which database type the result is cast to. It also picks whether the flow comes
 * straight from a DAO method or from RoomFlows.createFlow, which is given a table-name array and a
 * block that runs one query per emission.
 */
package unnamed

import com.garvivel.messenger.attachments.downloads.DownloadsDatabase
import com.garvivel.messenger.bots.model.BotsDatabase
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.parent.model.ParentDatabase
import com.garvivel.messenger.popup.model.PopUpDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Forwards into [invoke]'s collector the database flow that [caseIndex] selects,
 * queried for [entityId] once the database is ready. Each query block takes Room's connection as
 * Any? (RoomFlows hands it a SupportDatabase): typed by inference alone its parameter was Nothing,
 * and the block failed its cast to Void on the first query.
 */
class DatabaseFlowLambda(
    private val caseIndex: Int,
    private val databaseProvider: DbOpener<*>,
    private val entityId: Long,
) : suspend (FlowCollector<Any?>) -> kotlin.Unit {
    /**
     * As the Java callers build it, a flow block for SuspendDispatcher: (opener, completion, id,
     * index); the completion is the null of a block that has not started yet.
     */
    constructor(databaseProvider: DbOpener<*>, completion: Continuation<*>?, entityId: Long, caseIndex: Int) :
        this(caseIndex, databaseProvider, entityId)

    /**
     * Returns only when the selected flow completes or collection is cancelled, because emitAll
     * keeps forwarding every value until then; errors thrown while querying reach the collector's
     * caller.
     */
    override suspend operator fun invoke(receiver: FlowCollector<Any?>) {
        // The database is read only after open has returned, so getDb never runs against an opener
        // that has not been opened.
        databaseProvider.open()
        val db = databaseProvider.getDb()
        // Each branch casts db to the database type its index expects, so pairing an index with an
        // opener for a different database throws ClassCastException before anything is emitted.
        when (this.caseIndex) {
            0 -> {
                val dao = (db as MessagesDatabase).getUserDao()
                // The array names the tables handed to createFlow with this block, and each run of
                // the block builds a new ChatQueryCallable around the captured entityId and DAO.
                val flow =
                    RoomFlows.createFlow(
                        dao.database,
                        true,
                        arrayOf("ChatUser", "Chat")
                    ) { connection: Any? -> ChatQueryCallable(entityId, dao, 1).invoke(connection) }
                receiver.emitAll(flow)
            }

            1 -> {
                val dao = (db as MessagesDatabase).getUserDao()
                // Same shape as case 0, but the table list adds Message and the callable gets 2
                // instead of 1.
                val flow =
                    RoomFlows.createFlow(
                        dao.database,
                        true,
                        arrayOf("ChatUser", "Chat", "Message")
                    ) { connection: Any? -> ChatQueryCallable(entityId, dao, 2).invoke(connection) }
                receiver.emitAll(flow)
            }

            2 -> {
                // Unlike the DAO-backed cases, this block gets no DAO, false is passed instead of
                // true, and only the id is captured.
                val flow =
                    RoomFlows.createFlow(
                        (db as MessagesDatabase).getUserDao().database,
                        false,
                        arrayOf("Chat")
                    ) { connection: Any? -> DeleteEventsAction(entityId, 7).invoke(connection) }
                receiver.emitAll(flow)
            }

            3 -> {
                // Here the DAO method builds the whole flow itself, with no table list or query
                // block in this class.
                val flow = ((db as ParentDatabase).getChildDao()).childById(entityId)
                receiver.emitAll(flow)
            }

            4 -> {
                // UserQueryCallable is reused in cases 4, 13 and 14, each time with a different
                // DAO, table list and number.
                val dao = (db as MessagesDatabase).getFriendDao()
                val flow =
                    RoomFlows.createFlow(
                        dao.database,
                        true,
                        arrayOf("User", "FriendRequestData")
                    ) { connection: Any? -> UserQueryCallable(entityId, dao, 2).invoke(connection) }
                receiver.emitAll(flow)
            }

            5 -> {
                val flow = (db as MessagesDatabase).getFriendRequestDao().observeById(entityId)
                receiver.emitAll(flow)
            }

            6 -> {
                val flow = (db as MessagesDatabase).getFriendRequestDao().observeLinkedById(entityId)
                receiver.emitAll(flow)
            }

            7 -> {
                // The reaction query runs on the friend-request DAO and its database, not on a
                // reaction-specific DAO.
                val dao = (db as MessagesDatabase).getFriendRequestDao()
                val flow =
                    RoomFlows.createFlow(
                        dao.database,
                        true,
                        arrayOf("UserWithContactInfo", "Reaction")
                    ) { connection: Any? -> ReactionQueryCallable(entityId, dao, 1).invoke(connection) }
                receiver.emitAll(flow)
            }

            8 -> {
                val flow =
                    RoomFlows.createFlow(
                        (db as MessagesDatabase).getUserDao().database,
                        false,
                        arrayOf("ChatMeta")
                    ) { connection: Any? -> DeleteEventsAction(entityId, 9).invoke(connection) }
                receiver.emitAll(flow)
            }

            9 ->  {
                // Same shape as case 2, but it queries PopUpDatabase through RoomQueryTask.
                val flow =
                    RoomFlows.createFlow(
                        (db as PopUpDatabase).popUpDao().database,
                        false,
                        arrayOf("PopUpEntity")
                    ) { connection: Any? -> RoomQueryTask(entityId, 22).invoke(connection) }
                receiver.emitAll(flow)
            }

            10 -> {
                // RoomQueryTask is reused with another number, and this flow watches only the
                // attachment table of the bots database.
                val flow =
                    RoomFlows.createFlow(
                        (db as BotsDatabase).serverBotDao().database,
                        false,
                        arrayOf("ServerBotMessageAttachement")
                    ) { connection: Any? -> RoomQueryTask(entityId, 25).invoke(connection) }
                receiver.emitAll(flow)
            }

            11 -> {
                val dao = (db as BotsDatabase).serverBotDao()
                // ServerBotQueryCallable gets 1 here and 0 in case 12, where the table list also
                // adds messages and attachments.
                val flow =
                    RoomFlows.createFlow(
                        dao.database,
                        true,
                        arrayOf("ServerBotChatUser", "ServerBotChat")
                    ) { connection: Any? -> ServerBotQueryCallable(entityId, dao, 1).invoke(connection) }
                receiver.emitAll(flow)
            }

            12 -> {
                val dao = (db as BotsDatabase).serverBotDao()
                val flow =
                    RoomFlows.createFlow(
                        dao.database,
                        true,
                        arrayOf("ServerBotMessageAttachement", "ServerBotMessage", "ServerBotChat")
                    ) { connection: Any? -> ServerBotQueryCallable(entityId, dao, 0).invoke(connection) }
                receiver.emitAll(flow)
            }

            13 -> {
                // ParentDatabase supplies the DAO here, while cases 4 and 14 use DAOs from
                // MessagesDatabase.
                val dao = (db as ParentDatabase).getSharedRequestDao()
                val flow =
                    RoomFlows.createFlow(
                        dao.database,
                        true,
                        arrayOf("User", "PendingChildRequest")
                    ) { connection: Any? -> UserQueryCallable(entityId, dao, 1).invoke(connection) }
                receiver.emitAll(flow)
            }

            14 -> {
                val dao = (db as MessagesDatabase).getSuggestionDao()
                val flow =
                    RoomFlows.createFlow(
                        dao.database,
                        true,
                        arrayOf("User", "UserWithContactInfo", "Suggestion")
                    ) { connection: Any? -> UserQueryCallable(entityId, dao, 7).invoke(connection) }
                receiver.emitAll(flow)
            }

            15 -> {
                // Produces exactly the same flow as case 5.
                val flow = (db as MessagesDatabase).getFriendRequestDao().observeById(entityId)
                receiver.emitAll(flow)
            }

            16 -> {
                // downloadDao casts the DAO from downloadsDao, so this line fails if that DAO is
                // not a DownloadSource.
                val flow = (db as DownloadsDatabase).downloadDao().observeById(entityId)
                receiver.emitAll(flow)
            }

            else -> {
                // Any index other than 0 to 16, including negative ones, lands here and runs a
                // DeleteEventsAction against the downloads database.
                val flow =
                    RoomFlows.createFlow(
                        (db as DownloadsDatabase).downloadDao().database,
                        false,
                        arrayOf("Download")
                    ) { connection: Any? -> DeleteEventsAction(entityId, 21).invoke(connection) }
                receiver.emitAll(flow)
            }
        }
    }
}

/**
 * The downloads DAO as the flow blocks read it (observeById, database): DownloadSource is the one
 * DownloadsDao the database hands out.
 */
private fun DownloadsDatabase.downloadDao(): DownloadSource = downloadsDao() as DownloadSource
