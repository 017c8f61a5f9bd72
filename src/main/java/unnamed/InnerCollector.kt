package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The block of a scoped flow that hands a producer a freshly opened flow scope and the downstream
 * collector (kotlinx's scopedFlow { downstream -> ... }); SuspendActionAdapter kind 3 starts it
 * with kind 18, the one kind the files create.
 */
class InnerCollector(
    @JvmField val producer: SuspendFlowProducer,
    @JvmField val downstream: FlowCollector<Any?>,
    continuation: ft3?,
    @JvmField val kind: Int,
) : RawSuspendLambda(2, continuation), Function2<CoroutineScope, ft3, Any?> {
    @JvmField var label: Int = 0
    @JvmField var scope: CoroutineScope? = null

    override fun v(completion: ft3, value: Any?): ft3 {
        val next = InnerCollector(producer, downstream, completion, kind)
        next.scope = value as CoroutineScope
        return next
    }

    override fun invoke(p1: CoroutineScope, p2: ft3): Any? = (v(p2, p1) as InnerCollector).y(Unit)

    override fun y(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = this.scope!!
                label = 1
                // The producer runs in the flow scope, so coroutines it launches are children of
                // the collection and end with it.
                return suspend { producer(scope, downstream) }.startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}

/** A scoped flow's producer: a suspend block over the flow scope and the downstream collector. */
typealias SuspendFlowProducer = suspend CoroutineScope.(FlowCollector<Any?>) -> Unit
