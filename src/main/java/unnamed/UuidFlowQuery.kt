/*
 * Builds a flow for one uuid-keyed query and forwards it to the caller's collector. invoke opens
 * the database through dbProvider, then casts it to the database type that the integer variant
 * selects. It takes a DAO from that database and passes RoomFlows.createFlow the DAO's database
 * handle, a transaction flag, the table names and a query lambda. Only variants 0, 7, 8, 13 and 14
 * are handled, and any other value throws after open() has already run. The secondary constructor
 * casts a DatabaseHolder to DbOpener and drops the completion.
 */
package unnamed

import com.garvivel.messenger.bots.model.BotsDatabase
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase
import com.garvivel.messenger.messages.attachments.PendingAttachmentDatabase
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.parent.model.ParentDatabase
import com.garvivel.messenger.quiz.model.QuizDatabase
import com.garvivel.messenger.xavatar.XavatarDatabase
import kotlin.Unit
import kotlin.coroutines.Continuation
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
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * The form its creators use (UuidLookupFunction, QuizViewModel, FriendRequestContent): the
     * database, the completion (always null), the uuid and the query kind.
     */
    constructor(dbProvider: DatabaseHolder, completion: Continuation<*>?, uuid: Uuid, variant: Int) :
        this(dbProvider as DbOpener<*>, uuid, variant)

    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // open() runs before any get(), so each cast below acts on an opened database; it runs
        // even when the variant is unknown and the call then throws.
        dbProvider.open()
        val flow = when (variant) {
            0 -> {
                // Each branch's cast must match its variant; if dbProvider holds another database
                // type, the `as` throws ClassCastException here.
                val db = dbProvider.get() as PendingAttachmentDatabase
                val dao = db.getPendingAttachmentDao()
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("PendingAttachment"),
                    callableFn = { UuidFlowQuery_PendingAttachmentDao_getPendingAttachment(it, uuid) },
                )
            }

            // Variants 7 and 8 use the same ChildDao but pass different tables, Parent versus
            // User, and call different query helpers.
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

            // Variants 13 and 14 list several tables, pass inTransaction = true and hand the
            // helper the DAO itself, with the lambda argument last rather than first.
            13 -> {
                val db = dbProvider.get() as XavatarDatabase
                val dao = db.getOrderFlagsDao()
                RoomFlows.createFlow(
                    db = dao.db,
                    inTransaction = true,
                    tableNames = arrayOf("OrderItemWithFlags", "OrderWithFlags"),
                    callableFn = { UuidFlowQuery_OrderFlagsDao_getOrdersWithFlags(dao, uuid, it) },
                )
            }

            14 -> {
                val db = dbProvider.get() as QuizDatabase
                val dao = db.getQuizDao()
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = true,
                    tableNames = arrayOf("QuizAttachment", "QuizQuestion", "QuizWithLocalState"),
                    callableFn = { UuidFlowQuery_QuizDao_getQuiz(dao, uuid, it) },
                )
            }

            else -> throw IllegalStateException("UuidFlowQuery kind $variant")
        }
        // emitAll suspends while it forwards each value of the chosen flow, so invoke returns only
        // when that flow completes or collection is cancelled.
        collector.emitAll(flow)
    }
}
