/*
 * Wraps a producer block as a channel flow that insists the block closes its channel before
 * returning. After the inherited collection has run the block, collectTo checks the channel. If
 * the block returned while the channel could still take sends, collection throws instead of
 * completing normally.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlin.Unit

class CallbackFlowProducer<T>(
    val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {
    /**
     * Passes the same block on, so a copy made with a new context, capacity or overflow policy
     * runs identical producer code.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> =
        CallbackFlowProducer(
            block,
            context,
            capacity,
            onBufferOverflow
        )

    override suspend fun collectTo(scope: ProducerScope<T>) {
        super.collectTo(scope)
        // A channel that is closed for send here means the block closed it itself.
        if (!scope.isClosedForSend) {
            // The block returned without the channel being closed, i.e. without awaitClose
            throw IllegalStateException(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                        "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                        "See callbackFlow API documentation for the details."
            )
        }
    }
}
