package unnamed

import kotlinx.coroutines.delay
import org.webrtc.PeerConnection
import kotlin.time.Duration.Companion.seconds
import kotlin.Unit

/**
 * Ends the call with a connection error once the ICE connection has failed or closed,
 * after a grace delay.
 */
class IceFailureHandler(private val call: VoipCall) :
    suspend (PeerConnection.IceConnectionState) -> Unit {

    /**
     * Only FAILED and CLOSED end the call; every other state returns at once.
     */
    override suspend fun invoke(state: PeerConnection.IceConnectionState) {
        when (state) {
            // A failed connection gets 30 seconds, a closed one 2 seconds, before the call is
            // disposed; cancelling the caller during the delay skips disposal.
            PeerConnection.IceConnectionState.FAILED -> delay(30.seconds)
            PeerConnection.IceConnectionState.CLOSED -> delay(2.seconds)
            else -> return
        }
        call.dispose(CallError.WebRTCConnectionError, TextItem("publisher", 0))
    }
}
