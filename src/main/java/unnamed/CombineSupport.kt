// kotlinx's combineInternal is @PublishedApi internal (kotlinx.coroutines.flow.internal.CombineKt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal as kotlinxCombineInternal

/**
 * The core of kotlinx's combine, called the way the state machines that inline combine call it:
 * the caller's own continuation first, then the collector, the array factory, the transform and
 * the flows.
 */
object CombineSupport {
    /**
     * Collects all [flows] and, once each has produced a value, hands the latest values to
     * [transform] on [collector], again whenever any flow emits. Returns COROUTINE_SUSPENDED when
     * it suspended; [completion] is then resumed when all flows have completed.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun combineInternal(
        completion: Continuation<*>,
        collector: FlowCollector<Any?>,
        arrayFactory: () -> Array<Any?>?,
        transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
        flows: Array<out Flow<Any?>>,
    ): Any? = (suspend { collector.kotlinxCombineInternal(flows, arrayFactory, transform) })
        .startCoroutineUninterceptedOrReturn(completion as Continuation<kotlin.Unit>)
}

/** The array factories kotlinx's combine passes to combineInternal. */
object ArrayFactories {
    /**
     * kotlinx's nullArrayFactory, used by combine of a fixed number of flows: no fresh array, so
     * the transform is given the array of latest values itself.
     */
    @JvmField
    val DEFAULT: () -> Array<Any?>? = { null }
}
