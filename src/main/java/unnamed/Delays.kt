package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration

/**
 * kotlinx.coroutines' delay and awaitCancellation under the names the suspend lambda state machines
 * call them by. Each state machine passes itself as the continuation in the last place (typed Any?
 * here so it goes over as an ordinary argument); the call returns COROUTINE_SUSPENDED while it
 * waits and the state machine is resumed when the time is up.
 */
object Delays {
    @JvmStatic
    fun delay(millis: Long, continuation: Any?): Any? = delayMillis(millis, continuation)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun delayMillis(millis: Long, continuation: Any?): Any? =
        (suspend { kotlinx.coroutines.delay(millis) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun delayFor(duration: Duration, continuation: Any?): Any? =
        (suspend { kotlinx.coroutines.delay(duration) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    @JvmStatic
    fun sleep(duration: Duration, continuation: Any?): Any? = delayFor(duration, continuation)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun awaitCancellation(continuation: Any?): Any? =
        (suspend { kotlinx.coroutines.awaitCancellation() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Nothing>)
}
