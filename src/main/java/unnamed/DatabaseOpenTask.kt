package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * A flow block for SuspendDispatcher kind 11, as the Java callers build it: (opener, completion,
 * owner, kind), the completion being the null of a block that has not started yet. It opens the
 * database first, then forwards the flow that [kind] selects for [owner]. Kind 14 (the attachment
 * viewer's model, AttachmentFlowLoader) is the messages database's attachment of that id; it is the
 * only kind its creators pass.
 */
class DatabaseOpenTask(
    private val opener: DbOpener<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val owner: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> kotlin.Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>): kotlin.Unit {
        opener.open()
        when (kind) {
            14 -> {
                val loader = owner as AttachmentFlowLoader
                collector.emitAll((opener.getDb() as MessagesDatabase).getFriendRequestDao().observeAttachment(loader.attachmentId))
            }
            else -> throw IllegalStateException("DatabaseOpenTask kind $kind")
        }
    }
}
