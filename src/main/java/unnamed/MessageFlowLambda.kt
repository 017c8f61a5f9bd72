package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * The body of a flow { } block over a bot chat's message flow (SuspendDispatcher kind 11 runs it).
 * Kind 2 is Lucy's wait at event 11 (ScreenContentLambda kind 23, "tom first message"): once Tom's
 * chat shows its first message it emits Lucy's next event, [TOM_ARRIVED], and ends.
 */
class MessageFlowLambda(
    private val messages: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {

    override fun invoke(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run(collector) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run(collector: FlowCollector<Any?>) {
        when (kind) {
            2 -> {
                // observeMessages gives the stored messages plus the handler's pending ones, so
                // the first non-empty list is the first message Tom's chat shows.
                messages.first { (it as List<*>).isNotEmpty() }
                collector.emit(TOM_ARRIVED)
            }
            else -> throw IllegalStateException("MessageFlowLambda kind $kind")
        }
    }

    companion object {
        /**
         * Lucy's question after Tom's arrival ("nice / not nice", both choices -> 1013). Its id is
         * lost with her step table (LucyBot registers 1, 3, 11 and 1013 only); 1012 is the free id
         * between her wait at 11 and the pie at 1013. Until that question is registered again the
         * bot handler answers it with null and Lucy's chat stays at 11.
         */
        const val TOM_ARRIVED = 1012
    }
}
