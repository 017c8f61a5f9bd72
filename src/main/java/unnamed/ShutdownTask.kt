package unnamed

import android.content.Context
import android.content.Intent
import com.garvivel.messenger.voip.telecom.legacy.CallControlService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shutdown work launched with a context on a scope of its own; [kind] picks the work. Kind 1 stops
 * the classic call service (a call whose start timed out while the service still belonged to it).
 * Kinds 3 and 4 are only named by ActionRunner8 kind 3 and ActionInvoker kind 0, which nothing
 * creates; their work is shown nowhere, so they fall to the throwing branch.
 */
class ShutdownTask(
    private val context: Context,
    // The launching continuation of the suspend-lambda form; every caller passes null.
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        when (kind) {
            1 -> {
                context.stopService(Intent(context, CallControlService::class.java))
                Unit
            }
            else -> throw IllegalStateException("ShutdownTask kind $kind")
        }
}
