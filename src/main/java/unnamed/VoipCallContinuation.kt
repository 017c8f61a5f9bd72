package unnamed

import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun VoipHost.startVoipCall(target: CallTarget, withVideo: Boolean) {
    // Suspends until the helper's request returns; withVideo is passed through unchanged.
    voipHelper.request(target, withVideo)
}

/**
 * The call the contact details dialog (VoipHost) places from its buttons (LaunchClickListener): kind 0 a voice call,
 * any other kind a video call, to the dialog's contact.
 */
class VoipCallContinuation(
    private val owner: Fragment,
    private val args: Args,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        (owner as VoipHost).startVoipCall(args as CallTarget, kind != 0)
        return Unit
    }
}

/** The dialog's VoIP helper (CallPermissions, the graph's call request helper; VoipHost keeps it as preferences). */
private val VoipHost.voipHelper: CallPermissions
    get() = preferences

/**
 * A one-to-one call to [target] through the helper, which asks for the microphone (and for a video call the camera)
 * first: CallPermissions.withPermissions with PlaceCallAction, as the birthday rows' call does (ChatsListActions).
 */
private suspend fun CallPermissions.request(target: CallTarget, video: Boolean) {
    val action = PlaceCallAction(target.user.uuid, target.displayName(), video)
    // The helper takes the suspend lambda it runs in (a coroutineScope block's, as the birthday rows hand it their
    // launch block's).
    coroutineScope {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            withPermissions(video, action, uncheckedCast(continuation))
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T
