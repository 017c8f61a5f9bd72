// CoroutineTask6's set-aside kind 14, in invoke, create and invokeSuspend. This file stays out of
// the build.
//
// CoroutineTask6 is R8's merge of many small suspend lambdas. Kind 14 is the compiled copy of
// SendMessageWorker's storeSent (replace the pending message by the created one); nothing creates
// it now: SendMessageWorker calls ChatMemberDao.storeSent, and the only "CoroutineTask6(.., 14)"
// is the class's own create(). It needs more than small mends: PendingMessage, CreatedMessage and
// DeletePendingBlock (missing, nothing shows them), MessageDao.insertCreated (missing) and
// SendMessageWorker's private logTag. CoroutineTask6 throws for kind 14. The lines below are
// CoroutineTask6's own, unchanged.

package unnamed

import com.garvivel.messenger.messages.SendMessageWorker
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.iw3 as CoroutineState

@OptIn(ExperimentalUuidApi::class)
internal fun CoroutineTask6.invokeSetAside(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (kind) {
            14 -> (create(p2 as ContinuationHandle, p1 as MessagesDatabase) as CoroutineTask6).invokeSuspend(unit)
            else -> throw IllegalStateException("CoroutineTask6 kind $kind")
        }
}

@OptIn(ExperimentalUuidApi::class)
internal fun CoroutineTask6.createSetAside(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        when (kind) {
            14 -> {
                val task = CoroutineTask6(second as SendMessageWorker, first as PendingMessage, third as ApiSuccess, extra as Uuid, completion, 14)
                task.fourth = value
                return task
            }
        }
        throw IllegalStateException("CoroutineTask6 kind $kind")
}

@OptIn(ExperimentalUuidApi::class)
internal fun CoroutineTask6.invokeSuspendSetAside(input: Any?): Any? {
        when (kind) {
            14 -> {
                val unit = UnitValue.INSTANCE
                val body = (third as ApiSuccess).body
                val pending = first as PendingMessage
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val database: MessagesDatabase
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(input)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    database = fourth as MessagesDatabase
                    ResultChecks.throwOnFailure(input)
                } else {
                    database = fourth as MessagesDatabase
                    ResultChecks.throwOnFailure(input)
                    val tag = (second as SendMessageWorker).logTag
                    if (Logger.isLoggable(4, tag)) {
                        val pendingId = pending.id
                        val createdId = (body as CreatedMessage).id
                        Logger.log(
                            4,
                            tag,
                            StringConcat.concatLong(
                                StringConcat.wrapLong(pendingId, "[", "] replace pending message by created message (-> "),
                                createdId,
                                ")"
                            ),
                            null
                        )
                    }
                    val dao = database.messageDao()
                    val pendingId = pending.id
                    fourth = database
                    label = 1
                    val removed = RoomTransactions.execute(this, dao.database, false, true, DeletePendingBlock(pendingId, 29))
                    if (removed === suspended) {
                        return suspended
                    }
                }
                val dao = database.messageDao()
                val created = body as CreatedMessage
                val uuid = extra as Uuid
                fourth = null
                label = 2
                if (dao.insertCreated(created, uuid, this) === suspended) {
                    return suspended
                }
                return unit
            }
        }
        throw IllegalStateException("CoroutineTask6 kind $kind")
}
