package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending blocks made as (first, second, completion, kind); the completion the Java callers pass
 * is always null, as each launch brings its own.
 *
 * Kinds 9 (VoipAnimationFragment's call state), 12 and 13 (the attachment video page, VideoViewModel:
 * the attachment and the player collectors): first = a view lifecycle owner, second = the
 * collector block, run each time the owner is STARTED and cancelled when it stops.
 *
 * The other kinds that files make (8, 10, 14, 15: ThrottledRefreshTask, SwitchingClickListener,
 * ActiveCamera, CallManager) are not written here: they return with their screens.
 */
class VoipCallCoroutine(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9, 12, 13 -> (first as LifecycleOwner).repeatOnLifecycle(Lifecycle.State.STARTED, second as suspend CoroutineScope.() -> kotlin.Unit)
            // CallPermissions.runPendingAction: first = the call action that waited for the
            // permission answer (none when it was already taken), second = the helper it runs on.
            17 -> {
                val action = first as SuspendFunction2?
                if (action != null) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action.invoke(second, continuation) }
                }
            }
            else -> throw IllegalStateException("VoipCallCoroutine kind $kind")
        }
    }
}
