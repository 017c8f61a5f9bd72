package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reads the peer's signaling while a one-to-one call rings (CallSession.ring on the incoming side,
 * OutgoingVoipCall.playRemoteRingtone on the outgoing one), until the ringing job is cancelled
 * once the call is accepted. Only the peer's hang-up is handled here, the way the readers that
 * follow handle it: "cancel-voip-session" and "left-voip-session" as handleRemoteEvent,
 * "reject-voip-session" as processPendingSignals. The callee's "answer-voip-session" (the server's
 * list of VoIP events names no other acceptance) goes to [onPeerAnswer] on the outgoing side.
 * Any other message is held and handed back to the signaling queue when the ringing ends, for
 * processPendingSignals / startSession.
 */
suspend fun VoipSessionController.readPeerHangUpWhileRinging(onPeerAnswer: (() -> kotlin.Unit)? = null) {
    val held = mutableListOf<PushPayload>()
    try {
        for (message in signalingChannel.incoming) {
            when (message.type) {
                "cancel-voip-session" -> terminateSession(CallError.Cancelled, null)
                "left-voip-session" -> terminateSession(CallError.UserLeft, null)
                "reject-voip-session" -> terminateSession(CallError.Rejected, RejectReason)
                "answer-voip-session" -> if (onPeerAnswer != null) onPeerAnswer() else held.add(message)
                else -> held.add(message)
            }
        }
    } finally {
        held.forEach { signalingChannel.deliver(it) }
    }
}

/**
 * Follows the call's peer connection from the ringing on, for as long as the call lasts: each
 * state it reaches is logged with the call's id.
 */
fun VoipSessionController.watchPeerConnection(publisher: CallOptions, scope: CoroutineScope) {
    scope.launch {
        (publisher as WebRtcConnection).connectionState.collect { logDebug("peer connection state: $it") }
    }
}
