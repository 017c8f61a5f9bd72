package unnamed

import android.content.Context
import com.garvivel.messenger.voip.call.SignalingException
import kotlin.time.Duration.Companion.seconds
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.webrtc.SessionDescription
import kotlin.Unit
import unnamed.CallSetup as CallManager
import unnamed.PeerConnectionBundle as CallOptions
import unnamed.CallFailure as MessageEndReason
import unnamed.LogUtils as LogWriter
import unnamed.ComponentFactory4 as CallDeviceManager
import androidx.core.telecom.CallControlResult as TelecomStatus
import com.garvivel.messenger.voip.call.P2PSignaling.VoIPSession as CreateVoipSessionResponse
import com.garvivel.messenger.voip.call.IceSignaling.IceServer as IceServerConfig
import kotlin.Unit as ActionRequested
import kotlin.uuid.toKotlinUuid

/**
 * Outgoing side of a call: opens the VoIP session on the server, places the call, waits up to 60
 * seconds for the peer to accept, then joins the session.
 */
@OptIn(ExperimentalUuidApi::class)
class OutgoingVoipCall(
    callUuid: Uuid,
    callManager: CallManager,
    context: Context,
    settings: CallSettings,
    options: CallOptions,
) : VoipSessionController(callUuid, callManager, context, settings, options) {

    /**
     * Set only after the server answers "create-voip-session"; stays null until then.
     */
    var voipSessionUuid: Uuid? = null

    override fun getSessionUuid(): Uuid? = voipSessionUuid

    /**
     * Asks the server to create the VoIP session and returns the ICE servers to use for the call.
     *
     * A 403, 404 or 408 answer ends the session.
     */
    private suspend fun openVoipSession(): List<IceServerConfig> {
        try {
            val response = signalingChannel.requestAs(
                "create-voip-session",
                CreateVoipSessionResponse::class
            ) { createSessionRequest() }
            voipSessionUuid = response.room.toKotlinUuid()
            return response.iceServers
        } catch (e: SignalingException) {
            // Only 403, 404 and 408 end the session as refused; any other signaling error is
            // rethrown to the caller.
            if (e.code != 403 && e.code != 404 && e.code != 408) throw e
            // The function has no return here, so this call must not return normally.
            terminateSession(CallError.WebRTCError, SessionRefusedEndReason)
        }
    }

    /**
     * Runs the whole outgoing flow; the session and media setup happen inside openSession before
     * the call is placed.
     */
    override suspend fun processStage(scope: CoroutineScope): Nothing {
        val callContext = awaitInitialization<CallContext> {
            /*
             * Step 1: Ask to the server to open a VoIP session, so we have an ICE
             * server to pass during the call
             */
            val iceServers = openVoipSession()

            /*
             * Step 2: Initiate the WebRTC connection and create the media manager
             */
            val publisher = openWebRTCConnection(iceServers)

            val audio = createMediaManager(publisher)

            return@awaitInitialization CallContext(
                publisher, audio, callState.uuid, scope
            )
        }

        // Empty the channel before placing the call
        while (!(callContext.publisher as WebRtcConnection).closeChannel.isEmpty) {
            (callContext.publisher as WebRtcConnection).closeChannel.tryReceive()
        }
        // On any failure the device manager is told first, then the error is rethrown so the
        // caller still sees it.
        try {
            placeOutgoingCall(callContext, scope)
        } catch (e: Throwable) {
            reportFailure(callContext.audio.owner as CallDeviceManager, e)
            throw e
        }
    }

    /**
     * Sends a request to call the contacts, waits for the answer and joins the VoIP session
     */
    private suspend fun placeOutgoingCall(
        callContext: CallContext, scope: CoroutineScope
    ): Nothing {
        logDebug("starting outgoing call")

        /* Initial media streams availability */
        publishState(HoldCallState(this, callContext.publisher, callContext.audio))

        notifyCallStartingRingIfNeeded(callContext.publisher, scope)
        val ringtone = scope.launch { playRemoteRingtone(callContext) }
        /* Wait for the answer timeout or for a peer to accept the call */
        try {
            // The peer has 60 seconds to accept; on timeout the call and session are terminated
            // with a no-reply reason.
            withTimeout(60.seconds) {
                awaitPeerAccept(callContext)
            }
        } catch (e: TimeoutCancellationException) {
            if (LogWriter.isLoggable(4, "VoIP")) {
                LogWriter.println(4, "VoIP", "timeout waiting call answer. Cancelling the call", null)
            }
            terminateSession(CallError.NoReply, NoReplyEndReason)
        }
        // The remote ringtone stops once the peer accepts; it is a child of scope, so it would
        // otherwise keep playing.
        ringtone.cancel()
        /* The call has been accepted, activate it now */
        when (val audioStatusResult = (callContext.audio.owner as CallDeviceManager).activate()) {
            is TelecomStatus.Error -> {
                terminateSession(
                    CallError.FatalError,
                    MessageEndReason("The call cannot be activated (telecom error: ${audioStatusResult.errorCode})")
                )
            }

            else -> Unit
        }

        /*
         * Step 4: Set local session description and register the call server side
         */
        logDebug("set local session description")
        // The local description is set only after acceptance and activation, then sent with the
        // join request.
        val sessionDescription: SessionDescription =
            (callContext.publisher as WebRtcConnection).offerAnswer()
        signalingChannel.requestAs(
            "join-voip-session",
            Unit::class
        ) { joinSessionRequest(sessionDescription) }

        // The remote description comes asynchronously, so it is awaited in its own coroutine while
        // this one goes on to watch the subscriber and call channel. It starts at once, so its wait
        // state comes before the connected state that startSession publishes.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            /*
             * From now on we need to react to the peer answer to start the call
             */
            publishState(WaitLocalDescriptionState)
            processPendingSignals(callContext, SessionDescription.Type.ANSWER)
        }

        // Declared Nothing: this call is expected never to return normally.
        waitForSubscriberAndCheckCallChannel(callContext, scope)
    }

    /**
     * Will return only when the remote peer has accepted the VoIP call
     */
    private suspend fun awaitPeerAccept(callContext: CallContext) {
        // Ends the loop on the first ActionRequested event; other events are dropped. If the
        // channel closes first, this returns without acceptance.
        for (event in (callContext.publisher as WebRtcConnection).closeChannel) {
            if (event == ActionRequested) return
        }
    }

    /**
     * Runs the accepted call: the ICE connection is watched for the rest of the call, and
     * startSession waits for the peer connection, then reads the call's signaling channel until
     * the call ends; it never returns.
     */
    private suspend fun waitForSubscriberAndCheckCallChannel(
        callContext: CallContext,
        scope: CoroutineScope,
    ): Nothing {
        scope.launch { monitorCall(callContext) }
        startSession(callContext, scope)
    }

    /**
     * The data of a "create-voip-session" request: the peer to call, under the uuid key the other
     * session requests use, and whether the call has video (has_video, as the peer's invite
     * carries it).
     */
    private fun SignalingClient.EventBuilder.createSessionRequest() {
        put("uuid", callState.uuid.toString())
        put("has_video", isVideo())
    }

    /**
     * The peer's device rings from the session's creation on: while the placed call still waits
     * on hold this is logged, and the peer connection is followed from then on
     * (watchPeerConnection).
     */
    private fun notifyCallStartingRingIfNeeded(publisher: unnamed.CallOptions, scope: CoroutineScope) {
        if (getState().value !is HoldCallState) return
        logDebug("peer ringing (session $voipSessionUuid)")
        watchPeerConnection(publisher, scope)
    }

    /**
     * The ringback the caller hears while the peer's device rings (the process's RingbackPlayer,
     * the one VoipDeviceLocks attaches on hold), until this is cancelled once the peer accepts:
     * the peer's answer is put in the channel awaitPeerAccept reads; the peer's decline or hang-up
     * meanwhile ends the call (readPeerHangUpWhileRinging).
     */
    private suspend fun playRemoteRingtone(callContext: CallContext) {
        val ringback = RingbackPlayer.forContext(context)
        ringback.attach()
        try {
            readPeerHangUpWhileRinging {
                (callContext.publisher as WebRtcConnection).closeChannel.trySend(ActionRequested)
            }
            awaitCancellation()
        } finally {
            ringback.detach()
        }
    }
}
