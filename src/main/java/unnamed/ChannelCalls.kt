package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

/**
 * Channel's trySend and tryReceive for Java callers: both return a ChannelResult, an inline class
 * whose methods Java can't call by name.
 */
object ChannelCalls {

    /**
     * Sends without suspending. Returns the element once it is queued; when it can't be, the
     * failure in the form Java callers test with `instanceof FailureMarker`: Closed (with the close
     * cause) when the channel is closed, else a FailureMarker (the buffer is full).
     */
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Any? {
        val result = channel.trySend(element)
        return when {
            result.isClosed -> Closed(result.exceptionOrNull())
            result.isFailure -> FailureMarker()
            else -> element
        }
    }

    /**
     * Receives without suspending: the next queued element, or null when none is waiting or the
     * channel is closed.
     */
    @JvmStatic
    fun tryReceiveOrNull(channel: ReceiveChannel<Any?>): Any? = channel.tryReceive().getOrNull()
}
