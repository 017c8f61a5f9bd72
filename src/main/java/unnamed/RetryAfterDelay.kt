package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit
// The fallback read position: the chat's newest message that was read or sent by self.
import unnamed.DeleteEventsAction as ChatQuery

class RetryAfterDelay(private val source: ChatDao, private val chatId: Long) :
    suspend (FlowCollector<Long>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long>) {
        // Exactly one value is emitted per collection: the stored read position if positive,
        // otherwise the chat's last event id, or -1L.
        val meta: ChatMeta? = source.getChatMeta(this.chatId)
        val nonzero = if (meta != null) meta.lastReadMessageId else -1L
        val lastEventId: Long
        // Zero or negative, including -1L when no metadata exists, counts as unset, so only ids
        // above zero are emitted directly.
        if (nonzero > 0L) {
            lastEventId = nonzero
            collector.emit(lastEventId)
        } else {
            // No read position yet: fall back to the id of the chat's last event, or -1 when there is none
            val lastEvent: Long? = RoomTransactions.withTransaction(
                    this.source.database,
                    true,
                    false,
                    ChatQuery(this.chatId, 8)
            ) as Long?
            if (lastEvent != null) {
                lastEventId = lastEvent
            } else {
                lastEventId = -1L
            }

            collector.emit(lastEventId)
        }
    }
}
