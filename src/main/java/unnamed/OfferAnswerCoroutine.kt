/*
 * Produces the local SDP for a peer connection. It chooses offer or answer from the signaling
 * state and suspends until the WebRTC callback delivers a description. It then suspends again
 * until that description is set locally, bridging both callbacks through the observer adapter.
 */
package unnamed

import com.garvivel.messenger.webrtc.WebRtcException
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.SdpCallbackObserver as SdpObserverAdapter
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

// Creates an offer or an answer depending on the signaling state and applies it as the local description.
suspend fun WebRtcConnection.offerAnswer(): SessionDescription {
    val connection = peerConnection
    // A null state maps to -1, which reaches the error branch.
    val signalingState = connection.signalingState() as PeerConnection.SignalingState?
    val mapped = if (signalingState == null) {
        -1
    } else {
        // The enum ordinal is translated through a switch table. Mapped values 1 to 3 create an
        // offer, and 4 or 5 create an answer.
        SignalingStateMapper.`$SwitchMap$org$webrtc$PeerConnection$SignalingState`[signalingState.ordinal]
    }
    val sessionDescription: SessionDescription = when (mapped) {
        1, 2, 3 -> {
            suspendCancellableCoroutine<SessionDescription> { continuation ->
                val observer = SdpObserverAdapter(continuation, 0)
                val mediaConstraints = MediaConstraints()
                // Each request carries voice activity detection as an optional constraint.
                val pair = MediaConstraints.KeyValuePair("VoiceActivityDetection", "true")
                mediaConstraints.optional.add(pair)
                connection.createOffer(observer, mediaConstraints)
            }
        }
        4, 5 -> {
            suspendCancellableCoroutine<SessionDescription> { continuation ->
                val observer = SdpObserverAdapter(continuation, 0)
                val mediaConstraints = MediaConstraints()
                val pair = MediaConstraints.KeyValuePair("VoiceActivityDetection", "true")
                mediaConstraints.optional.add(pair)
                connection.createAnswer(observer, mediaConstraints)
            }
        }
        else -> {
            // Any other mapped value, including -1, stops here before anything is set locally.
            throw WebRtcException("unsupported signaling state: $signalingState", null)
        }
    }

    // This runs only after creation succeeded, so the returned description is the one already
    // applied.
    suspendCancellableCoroutine<Any?> { continuation ->
        connection.setLocalDescription(SdpObserverAdapter(continuation, 1), sessionDescription)
    }
    return sessionDescription
}
