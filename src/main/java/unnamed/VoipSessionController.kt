/*
 * Runs one peer-to-peer WebRTC voice or video call whose signaling goes through a
 * SignalingChannel, which starts connecting as soon as the controller is built. Inbound push
 * messages reach the channel's incoming queue through onMessage. processPendingSignals reads that
 * queue until an answer arrives, holding ICE candidate events back until the remote description is
 * set. startSession reads it again through handleRemoteEvent once the connection is up, and ends
 * the call if the connection fails. Every outbound request carries callState's uuid, and
 * participantList holds one participant as it moves from initial to connecting, connected and
 * ended; dispose is routed through terminateSession, so the channel is shut before the base class
 * disposes.
 */
package unnamed

import android.content.Context
import unnamed.CallFailure as WebRtcException
import unnamed.Log2 as Log
import java.util.zip.Inflater
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okio.Buffer
import okio.ByteString.Companion.decodeBase64
import okio.InflaterSource
import org.json.JSONObject
import com.garvivel.messenger.voip.call.IceCandidateFields
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import kotlin.Unit
import com.garvivel.messenger.voip.call.IceSignaling.IceServer as IceServerConfig
import unnamed.CallSetup as SessionParams
import unnamed.CallContext as ActiveSession
import unnamed.PeerConnectionBundle as CallOptions
import unnamed.SerializationConfig as AppGraph
import unnamed.SignalingClient as SignalingChannel
import unnamed.ItemPayload as CallMode
import com.garvivel.messenger.voip.call.P2PSignaling.NewIceCandidate as IceCandidatePayload
import com.garvivel.messenger.voip.call.P2PSignaling.RemoveIceCandidates as RemoveCandidatesPayload
import com.garvivel.messenger.voip.call.P2PSignaling.VoIPConfigured as SessionDescriptionData
import com.garvivel.messenger.voip.call.P2PSignalingJson
import unnamed.VoipPeerTracker as CallStateHolder
import unnamed.VoipCall.Companion.logError as handleError

/**
 * Cap on the size of an inflated answer SDP: 1 shl 20 is 1,048,576 bytes.
 */
private const val MAX_INFLATED_SDP_BYTES = 1L shl 20

/**
 * Base for a peer-to-peer call; subclasses supply the remaining VoipCall behaviour while this
 * class owns the signaling channel, the peer's call state and the participant list.
 */
@OptIn(ExperimentalUuidApi::class)
abstract class VoipSessionController(
    uuid: Uuid,
    sessionParams: SessionParams,
    context: Context,
    settings: CallSettings,
    callOptions: CallOptions,
) : VoipCall(sessionParams, context, callOptions) {

    val signalingChannel: SignalingChannel = SignalingChannel(settings, AppGraph.json)

    init {
        // Connecting is launched in the call's scope at construction, so requests made later may
        // run while the connection is still being set up.
        scope.launch { signalingChannel.connect() }
    }

    /**
     * The uuid held here is the one every outbound session request sends as "uuid".
     */
    val callState: CallStateHolder =
        CallStateHolder(uuid, CallMode.DEFAULT, false)

    /**
     * Every assignment in this class replaces the whole list with exactly one entry, so observers
     * always see a single participant.
     */
    val participantList = MutableStateFlow(listOf(callState.initialState))

    override fun participants() = participantList.asStateFlow()

    /**
     * Empty in this class; launchStateCollector still calls it for each mute value the telecom
     * handle reports.
     */
    override fun setAudioEnabled(enabled: Boolean) {
    }

    suspend fun terminateSession(endReason: CallError, cause: CallEndInfo?): Nothing {
        // Close all open channel listeners
        with(signalingChannel) {
            // Iterates a snapshot, so a request leaving pendingRequests while its reply is
            // cancelled does not disturb the loop.
            pendingRequests.toList().forEach { request ->
                request.reply.cancel()
            }
            // Closing incoming lets the for-loops over it in startSession and
            // processPendingSignals finish instead of waiting for more messages.
            incoming.close()
        }
        // super.dispose returns Nothing, so terminateSession never returns normally and callers
        // can treat it as the end of their path.
        super.dispose(endReason, cause)
    }

    override suspend fun dispose(reason: CallError, details: CallEndInfo?): Nothing {
        // Any dispose request goes through terminateSession so pending replies and the incoming
        // queue are always shut first.
        terminateSession(reason, details)
    }

    suspend fun startSession(session: ActiveSession, callScope: CoroutineScope): Nothing {
        // Local candidates are sent concurrently with the rest of setup, not after the connection
        // is established.
        callScope.launch {
            sendLocalCandidates(session)
        }
        val connection = session.connection
        val componentFactory4: ComponentFactory4 =
            session.audio.owner
        callScope.launch { componentFactory4.attach(connection) }

        // The flow reads the timer when it is collected, not when it is built, so each collector
        // sees the elapsed time at that moment.
        val elapsed = flow { emit(callState.timer.elapsed()) }
        publishState(ConnectedCallState(this, elapsed, session))

        // Marked connecting before the wait below, so observers see progress while ICE is still
        // negotiating.
        participantList.value = listOf(callState.connecting())
        launchStateCollector(componentFactory4.stateFlow())

        callScope.launch {
            removeLocalCandidates(session)
        }
        callScope.launch {
            reconfigureWhileOpen(session)
        }

        // Suspends until the connection first reports CONNECTED; later signaling and keep-alives
        // start only after this.
        session.connection.connectionState.first { it == PeerConnection.PeerConnectionState.CONNECTED }

        // The connected entry carries the remote streams state so participants expose the peer's
        // media.
        participantList.value = listOf(callState.connected(session.connection.remoteStreamsState))

        // Signaling messages that arrive after connection are handled here for the rest of the
        // call.
        callScope.launch {
            for (message in signalingChannel.incoming) {
                handleRemoteEvent(session, message)
            }
        }
        callScope.launch { signalingChannel.keepAlive() }

        // A FAILED state ends the call with WebRTCError; since terminateSession never returns,
        // this collector ends with it.
        session.connection.connectionState.collectLatest { state ->
            if (state == PeerConnection.PeerConnectionState.FAILED) {
                terminateSession(CallError.WebRTCError, null)
            }
        }

        // the SharedFlow is never completed, so this shouldn't return
        error("SharedFlow never completes, this call should never return.")
    }

    /**
     * Opens the call's peer connection ("p2p") over the given ICE servers, on the media thread
     * (VoipCall.buildIceServers). A video call's video transceiver is added at once
     * (configureVideo), so that the call's first offer carries it: the renegotiation it asks for is
     * drained before the offer, and the server's VoIP events have no other negotiation.
     */
    suspend fun openWebRTCConnection(iceServers: List<IceServerConfig>): WebRtcConnection {
        val connection = buildIceServers("p2p", iceServers) as WebRtcConnection
        if (hasVideo()) configureVideo(connection)
        return connection
    }

    /**
     * Starts the call service for this call (incoming: the service adds an incoming call; by
     * default it places one) and gives its telecom handle as the call's audio. A start that fails closes
     * [publisher], which nothing else holds yet.
     */
    suspend fun createMediaManager(publisher: WebRtcConnection, incoming: Boolean = false): CallInfoBuilder {
        val handle = try {
            ColorIconFactory.startCallService(this, context, incoming)
        } catch (e: Throwable) {
            publisher.dispose()
            throw e
        }
        // The handle is cast, so a handle that is not a ComponentFactory4 fails here with a
        // ClassCastException.
        return CallInfoBuilder(handle as ComponentFactory4)
    }

    /**
     * Watches the ICE connection for the rest of the call; collectLatest cancels a pending
     * IceFailureWatcher wait when the state changes again, so a recovered connection is kept.
     */
    suspend fun monitorCall(callContext: ActiveSession) {
        val watcher = IceFailureWatcher(this)
        callContext.connection.iceConnectionState.collectLatest { watcher.onIceState(it) }
    }

    /**
     * Follows the mute state the telecom handle reports (ComponentFactory4.stateFlow) onto the
     * call's audio, in the call's scope, for as long as the call lasts.
     */
    private fun launchStateCollector(muted: Flow<*>) {
        scope.launch {
            // A null or false value enables audio and only true disables it, for example true
            // gives setAudioEnabled(false).
            muted.collect { setAudioEnabled(it != true) }
        }
    }

    suspend fun resumeSession() {
        try {
            // The reply is read as Unit, so only success or failure matters.
            signalingChannel.request("resume-voip-session", Unit::class) {
                put("uuid", callState.uuid.toString())
            }
            return
        } catch (e: Throwable) {
            handleError(e)
        }
        // Reached only when the request throws; the failure is logged and the call ends as
        // UserLeft.
        terminateSession(CallError.UserLeft, null)
    }

    suspend fun reconfigureSession(session: ActiveSession) {
        try {
            // The new local description is produced before the request, so a failure in either
            // step leads to the termination below.
            val description = session.connection.offerAnswer()

            signalingChannel.request("voip-session-configure", Unit::class) {
                put("uuid", callState.uuid.toString())
                put("sdp", description.description)
            }
            return
        } catch (e: Throwable) {
            handleError(e)
        }
        terminateSession(
            CallError.WebRTCError,
            WebRtcException("failed to generate local description on reconfigure")
        )
    }

    /**
     * type is the SessionDescription type given to the answer, whether it arrives as plain text or
     * compressed.
     */
    suspend fun processPendingSignals(
        session: ActiveSession,
        type: SessionDescription.Type,
    ) {
        // Candidate events that arrive before the answer are kept here in arrival order.
        val pending = mutableListOf<PushPayload>()

        // Returns once an answer is applied; if incoming closes first, the loop ends without a
        // remote description set.
        for (message in signalingChannel.incoming) {
            when (message.type) {
                "answer-voip-session" -> {
                    val json: JSONObject = message.toJson()
                    val sdp = json.getString("sdp")
                    val description = try {
                        // An SDP always spans several lines, so a value containing a newline is
                        // taken as plain text.
                        if (sdp.contains("\n")) {
                            SessionDescription(type, sdp)
                        } else {
                            // without line breaks the sdp is base64 encoded deflate data
                            val bytes = sdp.decodeBase64()
                            if (bytes == null) {
                                null
                            } else {
                                val compressed = Buffer()
                                compressed.write(bytes)
                                val inflated = Buffer()
                                // A default Inflater expects zlib-wrapped deflate data, not raw
                                // deflate.
                                val source = InflaterSource(compressed, Inflater())
                                try {
                                    // The check runs after each read of up to 8192 bytes, so the
                                    // buffer can pass 1,048,576 by less than 8192 bytes before the
                                    // error is raised.
                                    while (source.read(inflated, 8192L) != -1L) {
                                        if (inflated.size > MAX_INFLATED_SDP_BYTES) {
                                            // The thrown error is caught below, turning an
                                            // oversized answer into a null description.
                                            error("inflated sdp exceeds $MAX_INFLATED_SDP_BYTES bytes")
                                        }
                                    }
                                } finally {
                                    // Closed in finally so the inflater is released even when the
                                    // size check throws.
                                    source.close()
                                }
                                SessionDescription(type, inflated.readUtf8())
                            }
                        }
                    } catch (e: Throwable) {
                        Log.logError("VoIP", e)
                        null
                    }

                    // terminateSession returns Nothing, so past this check description is known to
                    // be non-null.
                    if (description == null) {
                        // The raw sdp string is logged to show what failed to parse.
                        Log.w("VoIP") { "failed to parse answer sdp\n" + json.getString("sdp") }
                        terminateSession(
                            CallError.WebRTCConfigurationError,
                            WebRtcException("failed to parse answer sdp")
                        )
                    }

                    try {
                        logDebug("set remote session description")
                        session.connection.setRemoteDescription(description)
                    } catch (e: Throwable) {
                        handleError(e)
                        terminateSession(
                            CallError.WebRTCConfigurationError,
                            WebRtcException("unsupported remote sdp")
                        )
                    }

                    // Held candidate events are replayed only now, because adding candidates needs
                    // the remote description in place.
                    for (queued in pending) {
                        handleRemoteEvent(session, queued)
                    }
                    // Leaves later messages in incoming for startSession's loop.
                    return
                }

                "reject-voip-session" -> {
                    // RejectReason is passed as the end details, so the ended participant records
                    // the rejection.
                    terminateSession(CallError.Rejected, RejectReason)
                }

                "voip-session-new-candidate", "voip-session-remove-candidates" -> {
                    Log.w("VoIP") { "Receiving ICE Candidate event while remote session description still not set" }
                    pending.add(message)
                }

                else -> {
                    // Other events, such as left or cancel, are handled at once even before the
                    // answer.
                    handleRemoteEvent(session, message)
                }
            }
        }
    }

    override fun createDisposeState(
        reason: CallError,
        details: CallEndInfo?,
    ): VoipCallState {
        val state = callState

        // The participant is marked ended with the same details as the returned state.
        participantList.value = listOf(state.ended(details))

        // Elapsed time is read from the peer's timer at disposal.
        return VoipCallState(state.timer.elapsed(), details)
    }

    override fun onMessage(message: PushPayload) {
        // Every inbound push message goes to the channel, where the incoming loops pick it up.
        signalingChannel.deliver(message)
    }

    suspend fun handleRemoteEvent(session: ActiveSession, message: PushPayload) {
        Log.i("VoIP") { "[remote] signaling event: ${message.type}" }
        when (message.type) {
            "left-voip-session" -> {
                terminateSession(CallError.UserLeft, null)
            }

            "voip-session-configure" -> {
                try {
                    // The payload carries its own description type, so this branch accepts both
                    // offers and answers from the peer.
                    val value = decodePayload(message, SessionDescriptionData::class.java)
                    session.connection.setRemoteDescription(SessionDescription(value.type, value.sdp))
                    // an answer leaves the signaling state stable, an offer still needs a local answer
                    if (session.connection.signalingState.value == PeerConnection.SignalingState.STABLE) {
                        return
                    }
                    // Answering a remote offer: the local answer goes back in another
                    // "voip-session-configure" request.
                    val description = session.connection.offerAnswer()
                    signalingChannel.request("voip-session-configure", Unit::class) {
                        put("uuid", callState.uuid.toString())
                        put("sdp", description.description)
                    }
                    return
                } catch (e: Throwable) {
                    handleError(e)
                }
                // After a failure, a stable state means the session is still usable and the event
                // is ignored; for example, if the offer was set but creating the answer failed,
                // the state is not stable and the call ends.
                if (session.connection.signalingState.value == PeerConnection.SignalingState.STABLE) {
                    return
                }
                terminateSession(
                    CallError.WebRTCConfigurationError,
                    WebRtcException("unsupported remote sdp")
                )
            }

            "cancel-voip-session" -> {
                terminateSession(CallError.Cancelled, null)
            }

            "voip-session-new-candidate" -> {
                try {
                    val candidate =
                        decodePayload(message, IceCandidatePayload::class.java).candidate
                    Log.i("VoIP") { "[remote] new ice candidate: $candidate" }
                    // A bad or rejected candidate is only logged; the call continues.
                    session.connection.addIceCandidate(candidate)
                } catch (e: Throwable) {
                    handleError(e)
                }
            }

            "voip-session-remove-candidates" -> {
                try {
                    val removeCandidatesPayload =
                        decodePayload(message, RemoveCandidatesPayload::class.java)
                    Log.i("VoIP") { "[remote] remove ice candidates: $removeCandidatesPayload" }
                    // The payload's candidates are copied into an ArrayList before being handed to
                    // the connection.
                    session.connection.removeIceCandidates(
                        ArrayList(removeCandidatesPayload.candidates)
                    )
                } catch (e: Throwable) {
                    handleError(e)
                }
            }

            else -> {
                // Unknown types are logged and dropped without affecting the call.
                Log.w("VoIP") { "unexpected remote event type: ${message.type}. Discarding message" }
            }
        }
    }

    override fun onStateChanged(state: CallState) {
        // A ConnectedCallState sends "leave-voip-session"; any other state sends something only
        // when a session uuid exists.
        if (state is ConnectedCallState) {
            signalingChannel.sendMessage("leave-voip-session") {
                put("uuid", callState.uuid.toString())
            }
        } else {
            getSessionUuid()?.let {
                // Incoming calls, whether still incoming or ringing, are rejected; all others,
                // such as an outgoing ring, are cancelled.
                if (state is IncomingCallState || (state is RingingCallState && state.isIncoming)) {
                    signalingChannel.sendMessage("reject-voip-session") {
                        put("uuid", callState.uuid.toString())
                    }
                } else {
                    signalingChannel.sendMessage("cancel-voip-session") {
                        put("uuid", callState.uuid.toString())
                    }
                }
            }
        }
    }

    /**
     * The data of a "voip-session-new-candidate" request: the peer's uuid, as the other session
     * requests carry it, and the candidate in the JsonIceCandidate shape.
     */
    fun SignalingChannel.EventBuilder.encodeCandidate(candidate: IceCandidate) {
        put("uuid", callState.uuid.toString())
        // The candidate goes under "ice_candidate" as a single object.
        put("ice_candidate", candidateJson(candidate))
    }

    /** The data of a "voip-session-remove-candidates" request: the peer's uuid and the candidates. */
    fun SignalingChannel.EventBuilder.encodeCandidates(candidates: Array<out IceCandidate>) {
        put("uuid", callState.uuid.toString())
        // One JSON object per candidate, in the order given.
        put("ice_candidates", JsonArray(candidates.map { candidateJson(it) }))
    }

    /** One candidate under the wire names of IceCandidateFields (sdp, sdp_mid, sdp_m_line_index). */
    private fun candidateJson(candidate: IceCandidate): JsonObject {
        // The field names come from IceCandidateFields, so the wire names are defined in one
        // place.
        val keys = IceCandidateFields.keys
        return buildJsonObject {
            put(keys.sdp, candidate.sdp)
            put(keys.sdpMid, candidate.sdpMid)
            put(keys.sdpMLineIndex, candidate.sdpMLineIndex)
        }
    }

    /**
     * The data of a "join-voip-session" request: the peer's uuid and the local description, as
     * "voip-session-configure" carries them.
     */
    fun SignalingChannel.EventBuilder.joinSessionRequest(description: SessionDescription) {
        put("uuid", callState.uuid.toString())
        put("sdp", description.description)
    }

    /** The data object of [message] read as [type], one of P2PSignaling's messages. */
    private fun <T> decodePayload(message: PushPayload, type: Class<T>): T =
        P2PSignalingJson.read(message.payload().toString(), type)
}
