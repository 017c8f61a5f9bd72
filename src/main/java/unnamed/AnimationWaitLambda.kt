package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of a flow { } block over an [AnimationWait] (SuspendDispatcher kind 11 runs it).
 * Kind 10 is Lucy's wait at event 1013 (ScreenContentLambda kind 24, "send pie"): it reads the
 * animations sent to her until one she waits for comes, then emits her next event, [PIE_RECEIVED].
 * A closed signal (a newer wait replaced this one) ends the flow without emitting.
 */
class AnimationWaitLambda(
    private val wait: AnimationWait,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {

    override fun invoke(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run(collector) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run(collector: FlowCollector<Any?>) {
        when (kind) {
            10 -> {
                for (animation in wait.signal) {
                    if (animation in wait.animations) {
                        collector.emit(PIE_RECEIVED)
                        return
                    }
                }
            }
            else -> throw IllegalStateException("AnimationWaitLambda kind $kind")
        }
    }

    companion object {
        /**
         * Lucy's pie question (BotFlowLambda kind 6, "pie ok": both choices -> 1050). Its id is
         * lost with her step table (LucyBot registers 1, 3, 11 and 1013 only); 1014 is the id
         * after her wait at 1013. Until that question is registered again the bot handler answers
         * it with null and Lucy's chat stays at 1013.
         */
        const val PIE_RECEIVED = 1014
    }
}
