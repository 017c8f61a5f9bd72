/*
 * Sets a remote SDP description on the owner's peer connection and suspends until the callback
 * observer resumes the coroutine. It then removes every transceiver whose track has ended and
 * republishes the list only when something was removed.
 */
package unnamed

import org.webrtc.MediaStreamTrack
import org.webrtc.SessionDescription
import kotlinx.coroutines.suspendCancellableCoroutine

class RemoteDescriptionSetter(
    private val owner: WebRtcConnection,
    private val description: SessionDescription
) {

    internal suspend fun run() {
        suspendCancellableCoroutine<Any?> { continuation ->
            owner.peerConnection.setRemoteDescription(
                SdpCallbackObserver(continuation, 1), this@RemoteDescriptionSetter.description
            )
        }

        var wasRemoved = false
        // The remote transceivers (PeerVideoSink, ...) are kept in dataChannelList.
        val trackList = owner.dataChannelList
        val iterator = trackList.iterator()

        // Drop tracks that have ended
        while (iterator.hasNext()) {
            // Every element must be a BaseTrackTransceiver, or this cast throws.
            val track = (iterator.next() as BaseTrackTransceiver).track
            if (track.state() == MediaStreamTrack.State.ENDED) {
                iterator.remove()
                wasRemoved = true
            }
        }

        // Leaves the flow unchanged when no track ended, so observers get no update for an
        // untouched list.
        if (wasRemoved) {
            owner.dataChannelStateFlow.value = ListOperations.toList(trackList) as List<BaseTrackTransceiver>
        }
    }
}
