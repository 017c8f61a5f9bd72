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
 * Kind 8 (ThrottledRefreshTask.refresh, made as (first, completion, kind)): first = the user item
 * repository (AuditLogger); it asks the server for the user's items again.
 *
 * Kind 10 (SwitchingClickListener kind 3): first = the call's own camera (VoipViewModel), second =
 * the call screen's binding; switches the camera.
 *
 * The other kinds that files make (14, 15: ActiveCamera, CallManager) are not written here: they
 * return with their screens.
 */
class VoipCallCoroutine(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    /** The form of the kinds that take one value (kind 8). */
    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, completion, kind)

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
            8 -> (first as AuditLogger).refreshUserItems()
            // SwitchingClickListener kind 3 (the call screen's camera-switch button, disabled on
            // click): first = the call's own camera, second = the screen's binding; the button
            // comes back when the switch is done or has failed.
            10 -> {
                val button = (second as ButtonHolder).binding.button
                try {
                    (first as VoipViewModel).switchCamera()
                } catch (e: com.garvivel.messenger.webrtc.WebRtcException) {
                    Log2.logException("VoIP+UI", e)
                } finally {
                    button.isEnabled = true
                }
            }
            else -> throw IllegalStateException("VoipCallCoroutine kind $kind")
        }
    }
}
