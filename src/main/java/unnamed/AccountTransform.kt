package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transformLatest block of [CatalogResult.statusFlow] (kind 1), called as a suspend
 * (collector, value) block with the caller's continuation last. While the account is active (the
 * flag SuspendDispatcher3 kind 10 gives) it emits the current quizzes of the quiz database
 * (TableObserverContinuation index 2, re-run on every QuizWithLocalState change); an inactive
 * account gives the empty list. A new flag cancels the block still running for the old one.
 */
class AccountTransform(val owner: CatalogResult, val completion: Continuation<*>?, val kind: Int) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, value: Any?, continuation: Any?): Any? {
        val target = collector as FlowCollector<Any?>
        val block: suspend () -> kotlin.Unit = when (kind) {
            1 -> {
                {
                    if (value as Boolean) {
                        TableObserverContinuation(owner.third as DbOpener<*>, 2).invoke(target)
                    } else {
                        target.emit(emptyList<QuizDescription>())
                    }
                }
            }
            else -> throw IllegalStateException("AccountTransform kind $kind")
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)
    }
}
