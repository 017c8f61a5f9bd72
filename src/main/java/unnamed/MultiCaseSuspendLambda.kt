package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspend lambdas launched in a coroutine scope (invoked as (scope, continuation), as coroutine
 * builders call them), picked by [kind]: 13 runs [second] (a suspend block taking the scope) every
 * time the process lifecycle reaches the state [first], cancelling it when the lifecycle falls
 * below it (MultiRoleHelper.launchStarted).
 */
class MultiCaseSuspendLambda(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> kotlin.Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)
    }

    private suspend fun run() {
        when (kind) {
            13 -> {
                val block = second as Function2<Any?, Any?, Any?>
                ProcessLifecycleOwner.get().lifecycle.repeatOnLifecycle(first as Lifecycle.State) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(this, continuation) }
                }
            }
            else -> throw IllegalArgumentException("no suspend lambda of kind $kind")
        }
    }
}
