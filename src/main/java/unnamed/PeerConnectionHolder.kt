/*
 * Runs a VoIP call over a WebRTC publisher and subscriber connection pair, with every offer,
 * answer and room command sent through a SignalingClient that starts connecting at construction.
 * joinRoom is the main path. It finishes the publisher's pending setup, exchanges the join offer
 * and answer, and reconciles member statuses into the shared MultiTask participant model. It then
 * attaches observers for both connections and processes signaling messages until the call scope is
 * cancelled. Participant changes can end or activate the call. Publisher renegotiations are
 * serialized by a mutex, and disposal freezes the shared TickSource so the reported duration
 * stops.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.seconds
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.webrtc.SessionDescription
import kotlin.Unit
import unnamed.PeerConnectionBundle as CallDependencies
import unnamed.SerializationConfig.DEFAULT as DefaultSignalingCodec
import unnamed.WebRtcConnection as PeerConnectionClient
import unnamed.ListItem as ParticipantState

/**
 * Call whose media runs over a WebRTC publisher and subscriber connection,
 * negotiated through [SignalingClient].
 */
@OptIn(ExperimentalUuidApi::class)
abstract class PeerConnectionHolder(
    setup: CallSetup,
    @JvmField val roomId: Uuid,
    items: ItemList<Any?>,
    settings: CallSettings,
    context: Context,
    dependencies: CallDependencies,
) : VoipCall(setup, context, dependencies) {
    /**
     * Holds the dispose coroutine launched on disconnect; every onConnectionChanged call cancels
     * and clears it before acting, so a later change stops a still-running disposal.
     */
    var job: Job? = null
    val messageBus = SignalingClient(settings, DefaultSignalingCodec)

    init {
        // Launched into the call scope, so construction does not wait for the signaling
        // connection.
        scope.launch { messageBus.connect() }
    }

    val tickSource = TickSource()
    /**
     * Built on first access with no synchronization (NONE), so first access must not race between
     * threads.
     */
    val pages: MultiTask by lazy(LazyThreadSafetyMode.NONE) {
        MultiTask(items, setup, dependencies, this)
    }
    /**
     * Guards publisher renegotiation so two offer/answer exchanges never overlap on the same
     * connection.
     */
    val mutex = Mutex()

    override fun participants(): StateFlow<List<ParticipantState>> = pages.participantStates

    override fun getRoomId(): Uuid = roomId

    /**
     * A true value sets pages.connected and runs update once; further true calls return early
     * while it stays set. A false value launches a disposal with WebRTCError instead.
     */
    override fun onConnectionChanged(connected: Boolean) {
        job?.cancel(null)
        job = null
        val scope = this.scope
        if (connected) {
            with(pages) {
                if (this.connected) return
                this.connected = true
                update(scope)
            }
            return
        }
        job = scope.launch {
            dispose(CallError.WebRTCError, CallFailure("disconnected"))
        }
    }

    /**
     * Freezes the tick source only once; frozenAt is recorded only when offset is positive.
     */
    override fun createDisposeState(error: CallError, reason: CallDispose?): TelecomCallState {
        if (!tickSource.frozen) {
            with(tickSource) {
                frozen = true
                if (offset > 0L) frozenAt = SystemClock.elapsedRealtime()
            }
        }
        var disposeReason = reason
        val value = getState().value
        // A destroyed room with no given reason becomes RoomClosed, but only if the call was in a
        // VoipCallState.
        if (disposeReason == null && error == CallError.RoomDestroyed && value is VoipCallState) {
            disposeReason = RoomClosed
        }
        with(pages) {
            // Invited participants keep their status; everyone else is marked left, then observers
            // are notified once for the whole batch.
            participants.values.forEach {
                val status = it.state.status
                if (status !is StatusInvited) {
                    it.markLeft(disposeReason)
                }
            }
            notifyChanged()
        }
        return TelecomCallState(tickSource.elapsed(), disposeReason)
    }

    /**
     * Active sends leave; incoming or rejected ringing sends reject; ringing that is not rejected
     * sends nothing; any other state sends cancel. Each message carries the room id as a string.
     */
    override fun onStateChanged(state: CallState) {
        if (state is ActiveCallState) {
            messageBus.sendMessage("webrtc-leave") { roomId.toString() }
        } else if (state is IncomingCallState || state is RingingCallState && state.rejected) {
            messageBus.sendMessage("webrtc-reject") { roomId.toString() }
        } else if (state !is RingingCallState) {
            messageBus.sendMessage("webrtc-cancel") { roomId.toString() }
        }
    }

    override fun onMessage(args: RequestArgs) {
        messageBus.dispatch(args)
    }

    /**
     * Negotiates the publisher with the backend, then observes both connections
     * until the call scope is cancelled.
     */
    suspend fun joinRoom(session: RtcSession, scope: CoroutineScope) {
        // Video is enabled only while at least one remote participant exists and the publisher has
        // a video track, e.g. 2 remotes and 0 tracks gives false; distinctUntilChanged calls
        // setVideoEnabled only on transitions.
        if (hasVideo()) {
            combine(
                pages.participantStates.map { states -> states.count { !it.isLocal } },
                (session.publisher as PeerConnectionClient).videoTracks.map { tracks -> tracks.isNotEmpty() },
            ) { remoteCount, hasTracks -> remoteCount > 0 && hasTracks }
                .distinctUntilChanged()
                .onEach { enabled -> setVideoEnabled(enabled) }
                .launchIn(scope)
        }
        val publisher = session.publisher as PeerConnectionClient
        // the publisher has to finish its setup before the offer can be created
        while (!publisher.initializer.isReady()) {
            publisher.initializer.advance()
        }
        logDebug("set publisher local description")
        val description = publisher.offerAnswer() as SessionDescription
        // The join request carries the offer SDP text; if no JoinResponse arrives within 10
        // seconds, the call is disposed.
        val response = withTimeoutOrNull(10.seconds) {
            messageBus.request("webrtc-join", typeOf<JoinResponse>()) { description.description } as JoinResponse
        }
        if (response == null) {
            dispose(CallError.WebRTCError, CallFailure("timeout joining room"))
        }
        logDebug("set publisher remote description")
        publisher.setRemoteDescription(response.answer)
        scope.launch { publisher.forwardCandidates(this@PeerConnectionHolder) }
        observeChannels(publisher, "pub", scope)
        observeChannels(session.subscriber, "sub", scope)
        var shouldUpdate = false
        // Reconciles server statuses. Invited and Online becomes online. Invited and Pending
        // becomes Ringing, and pendingSince is set only if it still holds the Long.MAX_VALUE
        // marker. Ringing and Offline becomes left. Unknown users and every other combination are
        // skipped and do not trigger a notify.
        for (update in response.members) {
            val participant = pages.participants[update.userId] ?: continue
            val status = participant.state.status
            if (status is StatusInvited) {
                if (update.status == MemberStatus.Online) {
                    participant.markOnline()
                } else {
                    if (update.status != MemberStatus.Pending) continue
                    if (participant.pendingSince == Long.MAX_VALUE) {
                        participant.pendingSince = SystemClock.uptimeMillis()
                    }
                    participant.state = ParticipantState(participant.id, StatusRinging, participant.state.isLocal)
                }
            } else {
                if (status !is StatusRinging || update.status != MemberStatus.Offline) continue
                participant.markLeft(null)
            }
            shouldUpdate = true
        }
        if (shouldUpdate) {
            // flow update called only once and only if necessary
            pages.notifyChanged()
        }
        // Registered after the reconciliation so the first peer check sees the reconciled
        // statuses.
        pages.participantStates
            .onEach { states -> handlePeersChanged(session, states, scope) }
            .launchIn(scope)
        val publishers = response.publishers
        if (AppLog.isLoggable(3, "VoIP+UI")) {
            AppLog.log(3, "VoIP+UI", "publisher updated: $publishers", null)
        }
        // Replaces the publisher map wholesale with the join response's list, keyed by publisher
        // id, before update reads it.
        pages.publishers.clear()
        for (info in publishers) {
            pages.publishers[info.id] = info
        }
        pages.update(scope)

        TrackSubscriber(this).start(session, scope)
        scope.launch { watchSession(session) }
        val tracker = RequestTracker()
        // collectLatest cancels processing of a message when the next one arrives, so
        // tracker.process must tolerate being cut short.
        messageBus.connection.messages().collectLatest { message ->
            tracker.process(this@PeerConnectionHolder, message)
        }
        // If the message flow completes while the scope is cancelled, ensureActive throws
        // CancellationException; if the scope is still active, error throws IllegalStateException.
        coroutineContext.ensureActive()
        error("scope should be cancelled at this point")
    }

    /**
     * Wires one connection, labelled "pub" or "sub" by type. It sends and receives ICE candidates,
     * watches tracks, logs state changes, forwards stream events, and renegotiates on each
     * negotiationNeeded emission. Every job lives in scope and stops with it.
     */
    fun observeChannels(connection: CallOptions, type: String, scope: CoroutineScope) {
        scope.launch { connection.sendLocalCandidates(type, this@PeerConnectionHolder) }
        val client = connection as PeerConnectionClient
        client.connectionStates
            .onEach { state ->
                if (AppLog.isLoggable(3, "VoIP")) {
                    AppLog.log(3, "VoIP", "$type: $state", null)
                }
            }
            .launchIn(scope)
        scope.launch { connection.receiveRemoteCandidates(this@PeerConnectionHolder, type) }
        scope.launch { connection.watchTracks(type) }
        client.streamEvents
            .onEach { event -> onStreamEvent(type, event) }
            .launchIn(scope)
        client.negotiationNeeded
            .onEach { renegotiate(type, connection) }
            .launchIn(scope)
    }

    suspend fun handlePeersChanged(
        session: RtcSession,
        list: List<ParticipantState>,
        scope: CoroutineScope,
    ) {
        // all() is true for an empty list too, so an empty participant list also ends the call
        // with UserLeft.
        if (list.all { it.isLocal || it.status is StatusInvited }) {
            // nobody but the local user is still in the call
            if (AppLog.isLoggable(4, "VoIP")) {
                AppLog.log(4, "VoIP", "No more active peers in call -> leaving the room", null)
            }
            endCall(CallError.UserLeft, null)
        }
        // Activation runs when the call is not yet active and some participant has joined or
        // connected. A telecom activation failure ends the call with FatalError and reports the
        // result code.
        if (getState().value !is ActiveCallState &&
            list.any { it.status is StatusJoined || it.status is StatusConnected }
        ) {
            val call = session.telecom.call as ComponentFactory4
            val result = call.setActive()
            if (result is ActivationFailure) {
                endCall(
                    CallError.FatalError,
                    CallFailure("The call cannot be activated (telecom error: " + result.code + ")"),
                )
            }
            publishOffer(session, scope)
        }
    }

    /**
     * Attaches audio to the publisher asynchronously, publishes the active state, and binds the
     * telecom control events to the call.
     */
    fun publishOffer(session: RtcSession, scope: CoroutineScope) {
        val publisher = session.publisher
        val call = session.telecom.call as ComponentFactory4
        scope.launch { call.attachAudio(this@PeerConnectionHolder, publisher) }
        val tickSource = this.tickSource
        // This flow emits one value, the elapsed time read when it is collected, not a running
        // clock.
        publishState(ActiveCallState(this, flow { emit(tickSource.elapsed()) }, session))
        bindCallControl(call.controlEvents())
    }

    /**
     * Renegotiates the given side of the call; failures are reported instead of thrown.
     */
    suspend fun renegotiate(type: String, connection: CallOptions) {
        try {
            if (type == "pub") {
                renegotiatePublisher(connection)
            } else {
                renegotiateSubscriber()
            }
        } catch (it: Throwable) {
            logError(it)
        }
    }

    /**
     * Creates a fresh offer under the mutex and sends it as webrtc-configure-pub. A timeout after
     * 15 seconds disposes the call; otherwise the returned answer is applied.
     */
    suspend fun renegotiatePublisher(connection: CallOptions) {
        if (AppLog.isLoggable(4, "VoIP")) {
            AppLog.log(4, "VoIP", "start publisher renegotiation", null)
        }
        mutex.withLock {
            val client = connection as PeerConnectionClient
            val description = client.offerAnswer() as SessionDescription
            val response = withTimeoutOrNull(15.seconds) {
                messageBus.request("webrtc-configure-pub", typeOf<ConfigureResponse>()) {
                    description.description
                } as ConfigureResponse
            }
            if (response == null) {
                dispose(CallError.WebRTCError, CallFailure("publisher reconfiguration timeout"))
            }
            client.setRemoteDescription(response.answer)
        }
    }

    /**
     * Sends only the room id and has no timeout, unlike the join and configure requests.
     */
    suspend fun renegotiateSubscriber() {
        if (AppLog.isLoggable(4, "VoIP")) {
            AppLog.log(4, "VoIP", "request subscriber renegotiation", null)
        }
        messageBus.request("webrtc-configure-sub", typeOf<Unit>()) { roomId.toString() }
    }

    /**
     * Sends a single webrtc-update with both lists, e.g. one added track gives
     * {"subscribe":[{"user":"u1","mid":"0"}],"unsubscribe":[]}. A reply after more than 10 seconds
     * raises Errors.fail.
     */
    suspend fun awaitRenegotiation(
        added: Collection<TrackMapping>,
        removed: Collection<TrackMapping>,
    ) {
        withTimeoutOrNull(10.seconds) {
            messageBus.request("webrtc-update", typeOf<Unit>()) {
                buildJsonObject {
                    putTracks(this, "subscribe", added)
                    putTracks(this, "unsubscribe", removed)
                }
            }
            // Gives the block a non-null result, so null from withTimeoutOrNull means only a
            // timeout.
            Unit
        } ?: Errors.fail("webrtc-update: timeout")
    }

    companion object {
        /** Writes [tracks] under [key] as an array of user / mid objects. */
        @JvmStatic
        fun putTracks(builder: JsonObjectBuilder, key: String, tracks: Iterable<TrackMapping>) {
            val list = ArrayList<JsonElement>()
            for (track in tracks) {
                list.add(
                    buildJsonObject {
                        put("user", track.userId?.toString())
                        put("mid", track.mid)
                    }
                )
            }
            builder.put(key, JsonArray(list))
        }
    }
}

/**
 * The publisher's setup still pending before its offer: the renegotiation signals its closeChannel
 * holds, drained as CallSession (pendingTasks) and OutgoingVoipCall drain them.
 */
private val PeerConnectionClient.initializer: ReceiveChannel<kotlin.Unit>
    get() = closeChannel

/**
 * True once no signal remains buffered in the channel.
 */
private fun ReceiveChannel<kotlin.Unit>.isReady(): Boolean = isEmpty

/**
 * The receive result is discarded; one buffered element is removed if present, otherwise nothing
 * changes.
 */
private fun ReceiveChannel<kotlin.Unit>.advance() {
    tryReceive()
}
