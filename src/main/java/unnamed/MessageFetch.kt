package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The chat screen's database flows for when the messages database is not open yet: the block
 * opens it first and then reads what ChatViewModel reads straight from the DAO when it is open.
 * [kind] 1: the chat's read position (RetryAfterDelay; TaskRunner5 kind 24, the lazy message
 * flow); 2: the id of the chat's newest visible message (ChatMemberDao.latestId; ActionCoroutine2
 * kind 14, which names this class DatabaseLambdas). It is a flow block for SuspendDispatcher kind
 * 11, built as (database, completion, model, kind); the completion is the null of a block that
 * has not started yet.
 */
class MessageFetch(
    private val database: DatabaseHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val model: ChatViewModel,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        if (!database.isOpen) {
            database.open()
        }
        val db = database.getDb() as MessagesDatabase
        when (kind) {
            1 -> RetryAfterDelay(db.getUserDao(), model.chatId).invoke(collector)
            2 -> collector.emitAll(db.messageDao().latestId(model.chatId))
            else -> throw IllegalStateException("MessageFetch kind $kind")
        }
    }
}
