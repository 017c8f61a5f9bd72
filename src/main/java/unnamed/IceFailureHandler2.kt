/*
 * Logs each reported ICE connection state and passes only FAILED on to
 * PeerConnectionHolder.onIceFailed.
 */
package unnamed

import org.webrtc.PeerConnection

private suspend fun IceFailureHandler2(
    state: PeerConnection.IceConnectionState?,
    tag: String,
    handler: PeerConnectionHolder,
    options: CallOptions
) {
    val b = CallNotifications.DEFAULT_FLAGS

    if (LogUtils.isLoggable(4, "VoIP")) {
        LogUtils.println(4, "VoIP", "[$tag] ICE Connection: $state", null)
    }

    // A null state is still logged but never triggers failure handling.
    if (
        state == PeerConnection.IceConnectionState.FAILED
    ) {
        PeerConnectionHolder.onIceFailed(tag, handler, options)
    }
}
