package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * kotlinx.coroutines' CompletableDeferred(value) and awaitAll under the names the files call them
 * by. awaitAll takes the calling state machine as its continuation in the last place (typed Any? so
 * it goes over as an ordinary argument) and returns COROUTINE_SUSPENDED while any deferred is
 * still running; the result is the list of their values, in order.
 */
object Deferreds {
    @JvmStatic
    fun <T> completed(value: T): CompletableDeferred<T> = CompletableDeferred(value)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun awaitAll(deferreds: List<*>, continuation: Any?): Any? =
        (suspend { kotlinx.coroutines.awaitAll(*(deferreds as List<Deferred<Any?>>).toTypedArray()) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<List<Any?>>)
}
