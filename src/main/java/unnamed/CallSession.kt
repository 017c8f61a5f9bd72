package unnamed

import android.content.Context
import unnamed.CallEndReason as EndReason
import unnamed.CallFailure as CallError
import kotlin.time.Duration.Companion.seconds
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.Unit
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import unnamed.CallSetup as CallManager
import unnamed.CallAction as RingSignal
import unnamed.RingingCallState as PlaceholderAvatarContainer
import unnamed.PeerConnectionBundle as CallOptions
import unnamed.WebRtcConnection as PeerSession
import androidx.core.telecom.CallControlResult.Error as FailedResult
import com.garvivel.messenger.voip.call.IceSignaling.IceServer as IceServerConfig

class CallSession(
    private val callId: Uuid,
    uuid: Uuid,
    cr: CallManager,
    val iceCandidates: List<IceServerConfig>,
    context: Context,
    xa: CallSettings,
    uxd: CallOptions,
) : VoipSessionController(uuid, cr, context, xa, uxd) {
    override fun getSessionUuid(): Uuid? = callId

    /**
     * Returns Nothing: every path ends in runCall, endCall or abortCall, so the function never
     * returns normally.
     */
    private suspend fun acceptIncomingCall(
        callContext: CallContext,
        scope: CoroutineScope
    ): Nothing {
        logDebug("start incoming call")
        publishState(IncomingCallState(this, callContext.publisher, callContext.audio))

        watchPeer(callContext.publisher, scope)

        val ringingJob = scope.launch { ring(callContext) }

        // Rings for up to 70 seconds; a StopRinging signal switches to waiting up to 300 more
        // seconds for the user to accept.
        if (pollUserEvent(70.seconds) == RingSignal.StopRinging) {
            if (AppLog.isLoggable(4, "VoIP")) {
                AppLog.log(4, "VoIP", "[${config.callId}] Stop ringing and wait user accept", null)
            }
            publishState(PlaceholderAvatarContainer(this, callContext.publisher, callContext.audio, true))

            // A timeout yields null, which ends the call as NoReply.
            withTimeoutOrNull(300.seconds) { pollUserEvent(null) } ?: endCall(EndReason.NoReply, null)
        }
        logDebug("incoming call accepted")
        // The call is activated with the audio owner before any peer work; a failed activation
        // ends the call with a fatal error.
        val activation = callContext.audio.owner.activate(hasVideo())
        if (activation is FailedResult) {
            endCall(
                EndReason.FatalError,
                CallError("The call cannot be activated (telecom error: ${activation.errorCode})")
            )
        }

        publishState(PlaceholderAvatarContainer(this, callContext.publisher, callContext.audio, true))

        // Run the peer session's queued work until none is left
        while (true) {
            val peer = callContext.publisher as PeerSession
            if (peer.pendingTasks.isEmpty()) {
                break
            }
            peer.pendingTasks.runNext()
        }

        // Ringing stops only after acceptance and the drained queue, just before waiting for the
        // peer.
        ringingJob.cancel(null)
        awaitPeerReady(callContext.publisher)

        logDebug("set local session description")
        val description: SessionDescription = (callContext.publisher as PeerSession).offerAnswer()

        // Joining and waiting for the answer each get 10 seconds; either timeout aborts with a
        // WebRTC error.
        withTimeoutOrNull(10.seconds) { joinSession(description) }
            ?: terminateSession(EndReason.WebRTCError, CallError("timeout joining session"))

        if (withTimeoutOrNull(10.seconds) { processPendingSignals(callContext, SessionDescription.Type.ANSWER) } != null) {
            scope.launch { monitorCall(callContext) }
            startSession(callContext, scope)
        }
        // Reached only when no answer arrived in time.
        terminateSession(EndReason.WebRTCError, CallError("timeout waiting peer answer"))
    }

    override suspend fun processStage(scope: CoroutineScope): Nothing {
        val callContext = awaitInitialization { checkCallUserConsistencyWithDevices(scope) }
        try {
            acceptIncomingCall(callContext, scope)
        } catch (e: Throwable) {
            reportFailure(
                callContext.audio.owner,
                e
            )
            throw e
        }
    }


    /**
     * Sets the incoming call up: starts the call service for it (its telecom handle), then opens
     * the peer connection over the ICE servers the invite gave. A failure once the service is
     * started is reported to the handle before it is rethrown.
     */
    private suspend fun checkCallUserConsistencyWithDevices(scope: CoroutineScope): CallContext {
        val handle = ColorIconFactory.startCallService(this, context, true) as ComponentFactory4
        try {
            val publisher = openWebRTCConnection(iceCandidates)
            return CallContext(publisher, CallInfoBuilder(handle), callState.uuid, scope)
        } catch (e: Throwable) {
            reportFailure(handle, e)
            throw e
        }
    }

    /** Joins the VoIP session on the server with the local description. */
    private suspend fun joinSession(description: SessionDescription) {
        signalingChannel.request("join-voip-session", Unit::class) { joinSessionRequest(description) }
    }

    /** Follows the peer connection from the ringing on (watchPeerConnection: its states are logged). */
    private fun watchPeer(publisher: unnamed.CallOptions, scope: CoroutineScope) {
        watchPeerConnection(publisher, scope)
    }

    /**
     * The ringing phase of the incoming call, cancelled once the user has accepted: the caller's
     * hang-up meanwhile ends the call (readPeerHangUpWhileRinging). The device rings by the call's
     * state (IncomingCallState: VoipDeviceLocks.updateIncomingNotification).
     */
    private suspend fun ring(callContext: CallContext) {
        logDebug("ringing, peer ${callContext.peer}")
        readPeerHangUpWhileRinging(onPeerAnswer = null)
    }

    /**
     * Waits until the peer connection has no negotiation in progress (signaling state STABLE), so
     * that offerAnswer makes this side's offer.
     */
    private suspend fun awaitPeerReady(publisher: unnamed.CallOptions) {
        (publisher as PeerSession).signalingState.first { it == PeerConnection.SignalingState.STABLE }
    }
}

/**
 * The peer session's queued work: the renegotiation signals its closeChannel holds, drained before
 * the offer as OutgoingVoipCall drains them before placing the call.
 */
private val PeerSession.pendingTasks: ReceiveChannel<kotlin.Unit>
    get() = closeChannel

private fun ReceiveChannel<kotlin.Unit>.isEmpty(): Boolean = isEmpty

private fun ReceiveChannel<kotlin.Unit>.runNext() {
    tryReceive()
}
