package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * kotlinx.coroutines' channel iterator (the one a channel's iterator() makes) in the form the
 * state machines call it: a is hasNext, run with the caller's
 * continuation (its Boolean, or COROUTINE_SUSPENDED when it waits for an element); c is next.
 */
class ChannelIteratorAdapter(channel: ReceiveChannel<*>) {
    private val iterator: ChannelIterator<*> = channel.iterator()

    fun a(continuation: Continuation<Any?>): Any? =
        (suspend { iterator.hasNext() }).startCoroutineUninterceptedOrReturn(continuation)

    fun c(): Any? = iterator.next()
}
