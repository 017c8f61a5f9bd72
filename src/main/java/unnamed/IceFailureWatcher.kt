package unnamed

import kotlinx.coroutines.delay
import org.webrtc.PeerConnection
import kotlin.time.Duration.Companion.seconds
import kotlin.Unit
import unnamed.CallFailure as WebRtcException

private const val IDLE_MIN_DURATION = 3
private const val IDLE_MAX_DURATION = 30

internal class IceFailureWatcher(
    private val monitor: VoipSessionController,
) {
    suspend fun onIceState(iceState: PeerConnection.IceConnectionState) {
        val idleMaxWait = IDLE_MAX_DURATION.seconds
        val idleMinWait = IDLE_MIN_DURATION.seconds

        // Every terminating branch reports the same error code and cause, whatever the ICE state.
        val errorCode = CallError.WebRTCConnectionError
        val cause = WebRtcException("ICE connection")
        when (iceState) {
            // Wait for the set amount of time, e.g. 30s, then terminate
            // the VOIP call with the ICE connection death cause.
            PeerConnection.IceConnectionState.FAILED, PeerConnection.IceConnectionState.DISCONNECTED -> {
                // Suspends for 30 seconds before ending the session; cancelling this coroutine on
                // a later state change skips the termination.
                delay(idleMaxWait)
                monitor.terminateSession(endReason = errorCode, cause = cause)
            }

            // Wait for the set amount of time, e.g. 3s, then terminate
            // the VOIP call with the ICE connection death cause.
            PeerConnection.IceConnectionState.CLOSED -> {
                // CLOSED waits only 3 seconds, far shorter than FAILED or DISCONNECTED.
                delay(idleMinWait)
                monitor.terminateSession(endReason = errorCode, cause = cause)
            }

            // Otherwise, do nothing.
            else -> Unit
        }
    }
}
