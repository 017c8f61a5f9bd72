/*
 * Starts a call session. It registers with CallService, shows an initializing message, and builds
 * a send-only publisher connection whose video format depends on how many roster participants are
 * not destroyed. It then opens the session, creates a subscriber connection and wraps them all in
 * a CallSessionState. Any throwable, cancellation included, is passed to onStartFailed with the
 * call handle and then rethrown.
 */
package unnamed

import com.garvivel.android.messenger.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import org.webrtc.RtpTransceiver

suspend fun CallSession.startVoip(scope: CoroutineScope): CallSessionState = coroutineScope {
    val callHandle = CallService.start(this@startVoip, context, true)
    try {
        val text = context.getText(R.string.voip_init_starting)
        updateState(CallInitializingStateImpl().apply { message = text })
        val publisherPeers = signaling.roster.participants.value.count { it.peer_state !is PeerState.Destroyed }
        val publisher = createPeerConnection("pub", iceServers)
        publisher.configure(PeerOptions(6))
        // Fewer active peers allow a higher video format
        val videoFormat = when {
            // For example, 4 live peers give LOW_RES, 2 or 3 give SD, and 0 or 1 give HD.
            publisherPeers > 3 -> VideoFormat.LOW_RES
            publisherPeers > 1 -> VideoFormat.SD
            else -> VideoFormat.HD
        }
        addTransceiver(
            publisher,
            TransceiverOptions(RtpTransceiver.RtpTransceiverDirection.SEND_ONLY, videoFormat, 6)
        )
        val session = openSession(publisher)
        val subscriber = createPeerConnection("sub", iceServers)

        CallSessionState(publisher, subscriber, CallHandleRef(callHandle), session, scope)
    } catch (e: Throwable) {
        onStartFailed(callHandle, e)
        throw e
    }
}
