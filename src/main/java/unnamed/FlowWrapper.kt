package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that gives each value of [upstream] mapped by its [kind] (the `map` operator of the
 * callers, one mapping per kind).
 *
 * Kind 9 (MessagePagingCollector): the chat (ChatInfo2) -> whether its messages are the user's to
 * load: a private chat, or a group chat the user accepted. It is the test the messages database
 * makes in SQL, `SELECT isPrivate OR isAccepted FROM Chat WHERE id = ?` (DeleteEventsAction kind
 * 7), on the chat row the screen already observes; the message source takes it (MessageSourceFactory).
 */
class FlowWrapper(
    private val upstream: Flow<*>,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value -> collector.emit(map(value)) }
    }

    private fun map(value: Any?): Any? = when (kind) {
        9 -> {
            val chat = (value as ChatInfo2).record
            chat.direct || chat.accepted
        }
        else -> throw IllegalStateException("FlowWrapper kind $kind")
    }
}
