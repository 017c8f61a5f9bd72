package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8's merge of several suspend blocks run in a coroutine scope; kind picks the block. Kind 19
 * (DashboardFragment.processBytes, run on the IO dispatcher) hands the captured bytes to the captured
 * save (DashboardViewModel.processBytes). Made as `SuspendTaskLambda(save, bytes, null, 19)`: no
 * completion yet (withContext runs it with its own). The other kinds' creators are outside the build.
 */
class SuspendTaskLambda(
    private val target: Any?,
    private val value: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            19 -> (target as ChildXavatarSave).invoke(value as ByteArray)
            else -> throw IllegalStateException("SuspendTaskLambda kind $kind")
        }
    }
}
