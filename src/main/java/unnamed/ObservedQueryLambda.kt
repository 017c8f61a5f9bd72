/*
 * Turns a database opener and an integer kind into a suspend block that streams one observed query
 * into a FlowCollector. Each invocation first suspends on the opener's open(), then casts getDb()
 * to the database class that the kind expects and gets a DAO from it. It then either builds a flow
 * with RoomFlows.createFlow (passing the DAO's database, a boolean flag, an array of table names
 * and a per-kind block object) or takes a ready flow from a DAO method. The flow is forwarded with
 * emitAll, so the block stays suspended for as long as that flow keeps emitting. The instance
 * keeps only the opener and the index; kinds 14, 17, 26 and 27 are rejected, and any other
 * unlisted index falls through to the server bot message query.
 */
package unnamed

import com.garvivel.messenger.bots.model.BotsDatabase
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase
import com.garvivel.messenger.model.happening.HappeningDatabase
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.parent.model.ParentDatabase
import com.garvivel.messenger.xavatar.XavatarDatabase
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.Unit
import unnamed.ActionDispatcher2 as ActionTask
import unnamed.BotDatabaseQuery as DelayPolicy
import unnamed.FunctionDispatcher as FriendRequestMapper
import unnamed.RoomMapper as ServerBotTask
import unnamed.SwitchFunction3 as RequestDaoTask

/**
 * Waits until the database is open, then emits everything from one observed query,
 * chosen by [caseIndex].
 */
class ObservedQueryLambda(
    private val databaseProvider: DbOpener<*>,
    private val caseIndex: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * As the Java callers build it, a flow block for SuspendDispatcher kind 11: (opener,
     * completion, index); the completion is the null of a block that has not started yet.
     */
    constructor(databaseProvider: DbOpener<*>, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) :
        this(databaseProvider, caseIndex)

    /**
     * Because the class implements a suspend function type, this block can be handed straight to a
     * flow builder that takes a FlowCollector receiver. The index is read on every call, so one
     * instance always yields the same kind of query, but the time-dependent kinds (8 and the else
     * branch) read the clock again each time they are invoked.
     */
    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        // Must run before any getDb() call in the branches below, since every branch reads the
        // database only after this suspension returns; if open() throws, nothing is emitted and
        // the exception reaches the collector.
        databaseProvider.open()
        // The listed kinds are 0 to 28 without 14, 17, 26 and 27, which throw. Any other value,
        // such as 29 or -1, takes the else branch rather than failing.
        when (caseIndex) {
            0 -> {
                // The cast depends on the opener's database class matching the kind; for example,
                // passing a BotsDatabase opener with kind 0 fails here with a ClassCastException,
                // after open() has already run.
                val database = databaseProvider.getDb() as MessagesDatabase
                val chatDao = database.getChatDao()
                val flow =
                    RoomFlows.createFlow(
                        chatDao.database,
                        false,
                        arrayOf("FriendData"),
                        SnackbarDismiss(5),
                    )
                // emitAll collects the whole source flow into this collector, so invoke does not
                // return until that flow completes or collection is cancelled.
                flowCollector.emitAll(flow)
            }

            // Kinds 1, 2 and 5 watch the same single table, BotChat, and differ only in the number
            // given to DelayPolicy.
            1 -> {
                val database = databaseProvider.getDb() as BotsDatabase
                val botChatDao = database.botChatDao()
                val flow =
                    RoomFlows.createFlow(
                        botChatDao.database,
                        false,
                        arrayOf("BotChat"),
                        DelayPolicy(7),
                    )
                flowCollector.emitAll(flow)
            }

            2 -> {
                val database = databaseProvider.getDb() as BotsDatabase
                val botChatDao = database.botChatDao()
                val flow =
                    RoomFlows.createFlow(
                        botChatDao.database,
                        false,
                        arrayOf("BotChat"),
                        DelayPolicy(8),
                    )
                flowCollector.emitAll(flow)
            }

            // Unlike kinds 1, 2 and 5, this query is registered on two tables, BotMessage and
            // BotChat.
            3 -> {
                val database = databaseProvider.getDb() as BotsDatabase
                val botMessageDao = database.botMessageDao()
                val flow =
                    RoomFlows.createFlow(
                        botMessageDao.database,
                        false,
                        arrayOf(
                            "BotMessage",
                            "BotChat",
                        ),
                        DelayPolicy(10),
                    )
                flowCollector.emitAll(flow)
            }

            4 -> {
                val database = databaseProvider.getDb() as BotsDatabase
                val botRequestDao = database.botRequestDao()
                val flow =
                    RoomFlows.createFlow(
                        botRequestDao.database,
                        false,
                        arrayOf("BotRequest"),
                        DelayPolicy(6),
                    )
                flowCollector.emitAll(flow)
            }

            5 -> {
                val database = databaseProvider.getDb() as BotsDatabase
                val botChatDao = database.botChatDao()
                val flow =
                    RoomFlows.createFlow(
                        botChatDao.database,
                        false,
                        arrayOf("BotChat"),
                        DelayPolicy(9),
                    )
                flowCollector.emitAll(flow)
            }

            // This kind does not use createFlow; the flow comes ready-made from the DAO's byKind
            // method, keyed by the id of BotKind.Lucy.
            6 -> {
                val database = databaseProvider.getDb() as BotsDatabase
                val flow =
                    database
                        .botChatDao()
                        .byKind(BotKind.Lucy.id)
                flowCollector.emitAll(flow)
            }

            7 -> {
                val database = databaseProvider.getDb() as HappeningDatabase
                val happeningDao = database.getHappeningDao()
                val flow =
                    RoomFlows.createFlow(
                        happeningDao.database,
                        false,
                        arrayOf("Happening"),
                        FriendRequestMapper(15),
                    )
                // This is the only branch that wraps the built flow before forwarding it, in a
                // TransformedFlow with argument 0.
                flowCollector.emitAll(TransformedFlow(flow, 0))
            }

            8 -> {
                val database = databaseProvider.getDb() as HappeningDatabase
                // The current time is read once, when this branch runs, so the value passed to
                // byKind stays fixed for the life of this collection; a later invocation reads a
                // fresh time.
                val flow =
                    database
                        .getHappeningDao()
                        .byKind(
                            BackgroundKind.WallPaper,
                            System.currentTimeMillis(),
                        )
                flowCollector.emitAll(flow)
            }

            // Kinds 9 and 11 build identical flows, with the flag set to true, three tables, and a
            // CoroutineTask2 holding block index 0 and the user DAO itself.
            9 -> {
                val database = databaseProvider.getDb() as MessagesDatabase
                val userDao = database.getUserDao()
                val flow =
                    RoomFlows.createFlow(
                        userDao.database,
                        true,
                        arrayOf(
                            "ChatUser",
                            "Message",
                            "Chat",
                        ),
                        CoroutineTask2(0, userDao),
                    )
                flowCollector.emitAll(flow)
            }

            10 -> {
                val database = databaseProvider.getDb() as MessagesDatabase
                // Here the database is taken from the user DAO, even though the variable is named
                // chatDao, and it is registered on the Chat table alone.
                val chatDao = database.getUserDao().database
                val flow =
                    RoomFlows.createFlow(
                        chatDao,
                        false,
                        arrayOf("Chat"),
                        DelayPolicy(15),
                    )
                flowCollector.emitAll(flow)
            }

            11 -> {
                val database = databaseProvider.getDb() as MessagesDatabase
                val userDao = database.getUserDao()
                val flow =
                    RoomFlows.createFlow(
                        userDao.database,
                        true,
                        arrayOf(
                            "ChatUser",
                            "Message",
                            "Chat",
                        ),
                        CoroutineTask2(0, userDao),
                    )
                flowCollector.emitAll(flow)
            }

            // The two table names, Child and ChildParent, are passed together, and ParentTask(10)
            // is the block object.
            12 -> {
                val database = databaseProvider.getDb() as ParentDatabase
                val childDao = database.getChildDao()
                val flow =
                    RoomFlows.createFlow(
                        childDao.database,
                        false,
                        arrayOf(
                            "Child",
                            "ChildParent",
                        ),
                        ParentTask(10),
                    )
                flowCollector.emitAll(flow)
            }

            // allFlow is given 0L and returns its own flow, so no table names are passed from this
            // class.
            13 -> {
                val database = databaseProvider.getDb() as ParentDatabase
                val flow =
                    database
                        .getChildDao()
                        .allFlow(0L)
                flowCollector.emitAll(flow)
            }

            // The flow comes from observeAllClassrooms and is forwarded without any wrapping.
            15 -> {
                val database = databaseProvider.getDb() as ClassroomsDatabase
                val flow =
                    database
                        .classroomDao()
                        .observeAllClassrooms()
                flowCollector.emitAll(flow)
            }

            // One of three branches passing true as the flag, alongside 9 and 11; the
            // CoroutineTask2 here carries index 7 and the chat DAO instead of the user DAO.
            16 -> {
                val database = databaseProvider.getDb() as MessagesDatabase
                val chatDao = database.getChatDao()
                val flow =
                    RoomFlows.createFlow(
                        chatDao.database,
                        true,
                        arrayOf(
                            "ContactChildrenCrossRef",
                            "User",
                            "Contact",
                        ),
                        CoroutineTask2(7, chatDao),
                    )
                flowCollector.emitAll(flow)
            }

            // Kinds 18 and 19 share the friend request DAO but watch different tables,
            // FriendRequestData and SharedFriendRequest, with FriendRequestMapper indexes 11 and
            // 10.
            18 -> {
                val database = databaseProvider.getDb() as MessagesDatabase
                val requestDao = database.getFriendRequestDao()
                val flow =
                    RoomFlows.createFlow(
                        requestDao.database,
                        false,
                        arrayOf("FriendRequestData"),
                        FriendRequestMapper(11),
                    )
                flowCollector.emitAll(flow)
            }

            19 -> {
                val database = databaseProvider.getDb() as MessagesDatabase
                val requestDao = database.getFriendRequestDao()
                val flow =
                    RoomFlows.createFlow(
                        requestDao.database,
                        false,
                        arrayOf("SharedFriendRequest"),
                        FriendRequestMapper(10),
                    )
                flowCollector.emitAll(flow)
            }

            // Kinds 20 and 21 are identical and both forward allUsers() from the bot user DAO.
            20 -> {
                val database = databaseProvider.getDb() as BotsDatabase
                val flow =
                    database
                        .botUserDao()
                        .allUsers()
                flowCollector.emitAll(flow)
            }

            21 -> {
                val database = databaseProvider.getDb() as BotsDatabase
                val flow =
                    database
                        .botUserDao()
                        .allUsers()
                flowCollector.emitAll(flow)
            }

            // The chat list DAO is registered on the Chat table, with RequestDaoTask(27) as the
            // block object.
            22 -> {
                val database = databaseProvider.getDb() as MessagesDatabase
                val chatListDao = database.getChatListDao()
                val flow =
                    RoomFlows.createFlow(
                        chatListDao.database,
                        false,
                        arrayOf("Chat"),
                        RequestDaoTask(27),
                    )
                flowCollector.emitAll(flow)
            }

            // Works against XavatarDatabase, with the two order tables OrderItemWithFlags and
            // OrderWithFlags.
            23 -> {
                val database = databaseProvider.getDb() as XavatarDatabase
                val orderDao = database.orderDao()
                val flow =
                    RoomFlows.createFlow(
                        orderDao.database,
                        false,
                        arrayOf(
                            "OrderItemWithFlags",
                            "OrderWithFlags",
                        ),
                        ActionTask(13),
                    )
                flowCollector.emitAll(flow)
            }

            // Like kind 10, this takes the database through the user DAO, but it registers on both
            // Chat and Message, with DelayPolicy(14).
            24 -> {
                val database = databaseProvider.getDb() as MessagesDatabase
                val chatDao = database.getUserDao().database
                val flow =
                    RoomFlows.createFlow(
                        chatDao,
                        false,
                        arrayOf(
                            "Chat",
                            "Message",
                        ),
                        DelayPolicy(14),
                    )
                flowCollector.emitAll(flow)
            }

            // Kinds 25 and 28 both use serverBotDao; 25 adds the ServerBotChatUser table and uses
            // ServerBotTask(14), while 28 watches ServerBotChat alone with ServerBotTask(15).
            25 -> {
                val database = databaseProvider.getDb() as BotsDatabase
                val botChatUserDao = database.serverBotDao()
                val flow =
                    RoomFlows.createFlow(
                        botChatUserDao.database,
                        false,
                        arrayOf(
                            "ServerBotChatUser",
                            "ServerBotChat",
                        ),
                        ServerBotTask(14),
                    )
                flowCollector.emitAll(flow)
            }

            28 -> {
                val database = databaseProvider.getDb() as BotsDatabase
                val serverBotChatDao = database.serverBotDao()
                val flow =
                    RoomFlows.createFlow(
                        serverBotChatDao.database,
                        false,
                        arrayOf("ServerBotChat"),
                        ServerBotTask(15),
                    )
                flowCollector.emitAll(flow)
            }

            // These indexes throw only after open() has already completed, so the opener's side
            // effects still happen before the error reaches the collector.
            14, 17, 26, 27 -> throw IllegalStateException("ObservedQueryLambda kind $caseIndex")

            else -> {
                // Reached for every index not handled above, so an index that is out of range
                // produces this server bot message query rather than an error.
                val database = databaseProvider.getDb() as BotsDatabase
                val serverBotRepositoryDao = database.serverBotDao()
                // The time is captured once per invocation and stored in the QueryTask, so later
                // emissions of this flow keep using the moment the block started rather than a
                // newer one.
                val nowMillis = System.currentTimeMillis()
                val flow =
                    RoomFlows.createFlow(
                        serverBotRepositoryDao.database,
                        false,
                        arrayOf(
                            "ServerBotMessage",
                            "ServerBotChat",
                        ),
                        QueryTask(nowMillis, 11),
                    )
                // As in every other branch, the collector receives the source flow's values
                // unchanged and in order.
                flowCollector.emitAll(flow)
            }
        }
    }
}
