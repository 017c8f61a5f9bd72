@file:OptIn(ExperimentalUuidApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/*
 * The blocks RequestSyncCleaner (the parent database's shared-request DAO) runs on a connection or
 * inside one write transaction. Its adapters are picked by the table they write: the insert
 * adapters ReactionAdapter 5, 6, 7 (sharedBatcher, pendingBatcher, userBatcher) write User,
 * SharedChildRequest and PendingChildRequest rows, the update adapters MultiEntityUpdateAdapter 3, 4,
 * 5 (sharedFlusher, pendingFlusher, userFlusher) update the same three tables. An update returns the
 * number of rows it changed, so 0 means the row is new and the insert follows.
 */

/** The uuid stored as a 16-byte blob. */
fun ByteArray.toUuid(): Uuid = UuidUtils.toUuid(this)

/**
 * The PendingChildRequest row of a pending request the server sent: the owner is the child, the
 * parent is known by its user (the User row the same request stores) or by its phone; a request
 * just received is not declined.
 */
fun PendingSharedRequest.collectMatchingIds(): PendingChildRequest =
    PendingChildRequest(
        requestId,
        displayName,
        date,
        owner.uuid,
        classroom?.school,
        classroom?.name,
        parent.user?.uuid,
        parent.phone,
        parentRelation,
        false
    )

/**
 * One request written inside a single write transaction: kind 0 a child's shared request
 * ([RequestSyncCleaner.handleChildRequest]), any other kind a pending request
 * ([RequestSyncCleaner.checkParentLink]). Its result is theirs: true when the request was new.
 * [completion] is the continuation the caller may hand in; the transaction runs the block with its
 * own.
 */
class MultiCallContinuation(
    val dao: RequestSyncCleaner,
    val request: Any,
    val completion: Continuation<Any?>?,
    val kind: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        when (kind) {
            0 -> dao.handleChildRequest(request as SharedRequestPayload)
            else -> dao.checkParentLink(request as PendingSharedRequest)
        }
}

/** The PendingChildRequest row: kind 0 updates it and returns the rows changed, kind 1 inserts it. */
class ParentLinkBlock(
    val dao: RequestSyncCleaner,
    val request: PendingChildRequest,
    val kind: Int
) : (SupportDatabase) -> Any? {
    override fun invoke(db: SupportDatabase): Any? =
        when (kind) {
            0 -> dao.userFlusher.handle(db, request)
            else -> dao.userBatcher.insert(db, request)
        }
}

/** The SharedChildRequest row: kind 1 updates it and returns the rows changed, kind 0 inserts it. */
class ParentCheckBlock(
    val dao: RequestSyncCleaner,
    val request: SharedChildRequest,
    val kind: Int
) : (SupportDatabase) -> Any? {
    override fun invoke(db: SupportDatabase): Any? =
        when (kind) {
            1 -> dao.pendingFlusher.handle(db, request)
            else -> dao.pendingBatcher.insert(db, request)
        }
}

/** The User row: kind 0 updates it and returns the rows changed, kind 1 inserts it. */
class ChildDataBlock(
    val dao: RequestSyncCleaner,
    val user: ChildInfo2,
    val kind: Int
) : (SupportDatabase) -> Any? {
    override fun invoke(db: SupportDatabase): Any? =
        when (kind) {
            0 -> dao.sharedFlusher.handle(db, user)
            else -> dao.sharedBatcher.insert(db, user)
        }
}
