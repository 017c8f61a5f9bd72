package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/*
 * The Room queries UuidFlowQuery's live kinds run, under the names it gives them (the DAO
 * implementations' query bodies). Each is the query the same caller runs when the database is
 * already open: UuidLookupFunction (ObjectQuery 10 and 12), FriendRequestContent (SwitchInvokable 6)
 * and QuizViewModel (SwitchInvokable 27).
 */

/**
 * RoomFlows.createFlow in the form UuidFlowQuery calls it: the block, named callableFn, gets the
 * reader connection as a [SupportDatabase].
 */
fun RoomFlows.createFlow(
    db: RoomDatabase,
    inTransaction: Boolean,
    tableNames: Array<String>,
    callableFn: (SupportDatabase) -> Any?,
): Flow<Any?> = RoomFlows.createFlow(db, inTransaction, tableNames, block = callableFn)

/** The parent [uuid] (SELECT from Parent), as UuidLookupFunction reads it from an open database. */
@OptIn(ExperimentalUuidApi::class)
fun UuidFlowQuery_ChildDao_getParent(connection: SupportDatabase, uuid: Uuid): Any? =
    ObjectQuery(10, uuid).invoke(connection)

/** The user [uuid] (SELECT from User), as UuidLookupFunction reads it from an open database. */
@OptIn(ExperimentalUuidApi::class)
fun UuidFlowQuery_ChildDao_getUser(connection: SupportDatabase, uuid: Uuid): Any? =
    ObjectQuery(12, uuid).invoke(connection)

/** The order [uuid] with its items and flags, as FriendRequestContent reads it from an open database. */
@OptIn(ExperimentalUuidApi::class)
fun UuidFlowQuery_OrderFlagsDao_getOrdersWithFlags(dao: OrderFlagsDao, uuid: Uuid, connection: SupportDatabase): Any? =
    SwitchInvokable(6, uuid, dao).invoke(connection)

/** The quiz [uuid] with its questions, attachments and local state, as QuizViewModel reads it. */
@OptIn(ExperimentalUuidApi::class)
fun UuidFlowQuery_QuizDao_getQuiz(dao: QuizDao, uuid: Uuid, connection: SupportDatabase): Any? =
    SwitchInvokable(27, uuid, dao).invoke(connection)

/**
 * The attachments stored under the draft bundle [uuid] (SELECT from PendingAttachment WHERE bundle),
 * as MessagesViewModel's composer rows read them.
 */
@OptIn(ExperimentalUuidApi::class)
fun UuidFlowQuery_PendingAttachmentDao_getPendingAttachment(connection: SupportDatabase, uuid: Uuid): Any? =
    BotDatabaseTask(7, uuid).invoke(connection)
