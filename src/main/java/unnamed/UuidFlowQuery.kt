package unnamed

import com.garvivel.messenger.bots.model.BotsDatabase
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase
import com.garvivel.messenger.messages.attachments.PendingAttachmentDatabase
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.parent.model.ParentDatabase
import com.garvivel.messenger.quiz.model.QuizDatabase
import com.garvivel.messenger.xavatar.XavatarDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Opens the database, then forwards every value of the Room flow picked by [variant]
 * for the given [uuid] to the collector.
 */
@OptIn(ExperimentalUuidApi::class)
class UuidFlowQuery(
    private val dbProvider: DbOpener<*>,
    private val uuid: Uuid,
    private val variant: Int,
) {
    /**
     * Suspends until the chosen flow completes; Room flows normally never complete, so this call
     * runs until the collecting coroutine is cancelled.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The database must be opened before get() is called, because every branch below casts the
        // result of get() to a concrete database type.
        dbProvider.open()
        // Each variant expects get() to return a specific database class; if the opened database
        // is a different type, the cast throws ClassCastException before any value is emitted.
        val flow = when (variant) {
            0 -> {
                val db = dbProvider.get() as PendingAttachmentDatabase
                val dao = db.getPendingAttachmentDao()
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("PendingAttachment"),
                    callableFn = { UuidFlowQuery_PendingAttachmentDao_getPendingAttachment(it, uuid) },
                )
            }

            1 -> {
                val db = dbProvider.get() as MessagesDatabase
                // Variants 1, 12, 20 and any value not listed all take this same message flow; an
                // out-of-range variant therefore falls back to observing a message rather than
                // failing.
                db.getMessageDao().observeMessage(uuid)
            }

            2 -> {
                val db = dbProvider.get() as ParentDatabase
                val dao = db.getChildDao()
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("Child"),
                    callableFn = { UuidFlowQuery_ChildDao_getChild(it, uuid) },
                )
            }

            3 -> {
                val db = dbProvider.get() as ParentDatabase
                val dao = db.getParentDao()
                // Runs in a transaction and watches both User and ChildContact, so a change to
                // either table re-runs the query. The callable takes the dao, not the connection,
                // because it reads across several tables.
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = true,
                    tableNames = arrayOf("User", "ChildContact"),
                    callableFn = { UuidFlowQuery_ParentDao_getParentContact(dao, uuid) },
                )
            }

            4 -> {
                val db = dbProvider.get() as ParentDatabase
                val dao = db.getParentDao()
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("ChildGroupContact"),
                    callableFn = { UuidFlowQuery_ParentDao_getGroupContact(it, uuid) },
                )
            }

            5 -> {
                val db = dbProvider.get() as ParentDatabase
                val dao = db.getChildDao()
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("ChildParent"),
                    callableFn = { UuidFlowQuery_ChildDao_getChildParents(it, uuid) },
                )
            }

            6 -> {
                val db = dbProvider.get() as ParentDatabase
                val dao = db.getChildDao()
                // Shares the ChildParent table with variant 5, so one write to ChildParent
                // invalidates both queries.
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("ChildParent"),
                    callableFn = { UuidFlowQuery_ChildDao_getParentChildIds(it, uuid) },
                )
            }

            7 -> {
                val db = dbProvider.get() as ParentDatabase
                val dao = db.getChildDao()
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("Parent"),
                    callableFn = { UuidFlowQuery_ChildDao_getParent(it, uuid) },
                )
            }

            8 -> {
                val db = dbProvider.get() as ParentDatabase
                val dao = db.getChildDao()
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("User"),
                    callableFn = { UuidFlowQuery_ChildDao_getUser(it, uuid) },
                )
            }

            9 -> {
                val db = dbProvider.get() as ClassroomsDatabase
                db.classroomDao().observeClassroom(uuid)
            }

            10 -> {
                val db = dbProvider.get() as ClassroomsDatabase
                db.classroomDao().observeClassroomDetails(uuid)
            }

            11 -> {
                val db = dbProvider.get() as MessagesDatabase
                val dao = db.getChatDao()
                RoomFlows.createFlow(
                    db = dao.readDatabase,
                    inTransaction = false,
                    tableNames = arrayOf("Contact"),
                    callableFn = { UuidFlowQuery_ChatDao_getChatContact(it, uuid) },
                )
            }

            12 -> {
                val db = dbProvider.get() as MessagesDatabase
                db.getMessageDao().observeMessage(uuid)
            }

            13 -> {
                val db = dbProvider.get() as XavatarDatabase
                val dao = db.getOrderFlagsDao()
                // Runs in a transaction because the query reads orders and their items together; a
                // write to either table re-emits the combined result.
                RoomFlows.createFlow(
                    db = dao.db,
                    inTransaction = true,
                    tableNames = arrayOf("OrderItemWithFlags", "OrderWithFlags"),
                    callableFn = { UuidFlowQuery_OrderFlagsDao_getOrdersWithFlags(dao, uuid) },
                )
            }

            14 -> {
                val db = dbProvider.get() as QuizDatabase
                val dao = db.getQuizDao()
                // Three tables are watched so that edits to attachments, questions or local state
                // each trigger a new emission of the quiz.
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = true,
                    tableNames = arrayOf("QuizAttachment", "QuizQuestion", "QuizWithLocalState"),
                    callableFn = { UuidFlowQuery_QuizDao_getQuiz(dao, uuid) },
                )
            }

            15 -> {
                val db = dbProvider.get() as QuizDatabase
                val dao = db.getQuizDao()
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("QuizScoreEntry"),
                    callableFn = { UuidFlowQuery_QuizDao_getQuizScore(it, uuid) },
                )
            }

            16 -> {
                val db = dbProvider.get() as ClassroomsDatabase
                val dao = db.classroomDao()
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("ClassroomMember"),
                    callableFn = { UuidFlowQuery_ClassroomDao_getClassroomMembers(it, uuid) },
                )
            }

            17 -> {
                val db = dbProvider.get() as BotsDatabase
                val dao = db.getBotUserDao()
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("ServerBotUser"),
                    callableFn = { UuidFlowQuery_BotUserDao_getServerBotUser(it, uuid) },
                )
            }

            18 -> {
                val db = dbProvider.get() as BotsDatabase
                val dao = db.getBotUserDao()
                // Watches the same table as variant 17 but calls a different query, so both re-run
                // on any ServerBotUser change.
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("ServerBotUser"),
                    callableFn = { UuidFlowQuery_BotUserDao_getServerBotUserFlow(it, uuid) },
                )
            }

            19 -> {
                val db = dbProvider.get() as ParentDatabase
                val dao = db.getSharedRequestDao()
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("SharedChildRequest"),
                    callableFn = { UuidFlowQuery_SharedRequestDao_getSharedRequest(it, uuid) },
                )
            }

            20 -> {
                val db = dbProvider.get() as MessagesDatabase
                db.getMessageDao().observeMessage(uuid)
            }

            else -> {
                val db = dbProvider.get() as MessagesDatabase
                db.getMessageDao().observeMessage(uuid)
            }
        }
        // Forwards every emission in order; a failed query propagates to the collector as an
        // exception, and cancelling the collector stops the flow.
        collector.emitAll(flow)
    }
}
