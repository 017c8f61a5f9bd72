package unnamed

import android.content.Context
import com.garvivel.messenger.webrtc.WebRtcException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.webrtc.AddIceObserver
import org.webrtc.CameraVideoCapturer
import org.webrtc.IceCandidate
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack
import kotlin.Unit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import unnamed.CallCamera as CaptureOptions

/**
 * Owns the peer connection and every track, data channel and remote stream it creates; dispose
 * releases them all and cancels the scope.
 */
class WebRtcConnection(val peerConnection: PeerConnection, val connectionId: String, private val provider: PeerConnectionBundle, private val context: Context) : DisposableBase(), CoroutineScopeHolder, CallOptions {

    /**
     * The SupervisorJob is a child of the app scope's job, so app shutdown cancels this
     * connection, while one failing child does not cancel its siblings.
     */
    private val connectionScope = CoroutineScope(
        provider.appScope.coroutineContext + CoroutineName("WebRtcConnection") +
            SupervisorJob(provider.appScope.coroutineContext.job)
    )

    override fun getScope(): CoroutineScope = connectionScope

    /** The media session this connection was made by (PeerConnectionBundle.connect). */
    val mediaSession: PeerConnectionBundle
        get() = provider

    /** The connection's id, as its local tracks name their stream in the log. */
    val streamId: String
        get() = connectionId

    val appContext: Context
        get() = context

    /** The media session whose thread the local tracks' source changes run on. */
    fun owner(): PeerConnectionBundle = provider

    val candidateChannel = Channel<IceCandidate>(64)

    val signalChannel = Channel<SessionDescription>(16)

    /** Local candidates the native connection withdrew, one array per callback, to be signalled. */
    val removedCandidateChannel = Channel<Array<out IceCandidate>>(16)

    /**
     * Drops the oldest unsent item when the buffer is full.
     */
    val dataChannel = Channel<String>(16, BufferOverflow.DROP_OLDEST)
    /**
     * Conflated: repeated close requests collapse into one pending signal, so a send never
     * suspends.
     */
    val closeChannel = Channel<Unit>(Channel.CONFLATED)

    val connectionStateFlow = MutableStateFlow(PeerConnection.PeerConnectionState.NEW)
    val connectionState = connectionStateFlow.asStateFlow()
    val signalingStateFlow = MutableStateFlow(PeerConnection.SignalingState.STABLE)
    val signalingState = signalingStateFlow.asStateFlow()
    val iceGatheringStateFlow = MutableStateFlow(PeerConnection.IceGatheringState.NEW)
    val iceGatheringState = iceGatheringStateFlow.asStateFlow()
    val iceConnectionStateFlow = MutableStateFlow(PeerConnection.IceConnectionState.NEW)
    val iceConnectionState = iceConnectionStateFlow.asStateFlow()
    val sessionDescriptionFlow = MutableStateFlow<SessionDescription?>(null)
    val sessionDescription = sessionDescriptionFlow.asStateFlow()

    /**
     * Items here are released on dispose; any item added must not be released elsewhere first.
     */
    val trackList = ArrayList<ChatRepository>()
    val trackStateFlow = MutableStateFlow<List<TrackTransceiver>>(listOf())
    val trackState = trackStateFlow.asStateFlow()

    val dataChannelList = ArrayList<BaseTrackTransceiver>()
    val dataChannelStateFlow = MutableStateFlow<List<BaseTrackTransceiver>>(listOf())
    val dataChannelState = dataChannelStateFlow.asStateFlow()

    /**
     * Mutating this map alone does not notify collectors; call publishRemoteStreams afterwards.
     */
    val remoteStreams = HashMap<String, DataChannelWrapper>()
    val remoteStreamsFlow = MutableStateFlow<Map<String, DataChannelWrapper>>(mapOf())
    val remoteStreamsState = remoteStreamsFlow.asStateFlow()

    override fun dispose() {
        // Tracks, data channels and streams are released before the peer connection call so none
        // outlives it.
        trackList.forEach { it.release() }
        dataChannelList.forEach { it.release() }
        remoteStreams.values.forEach { it.release() }

        // A failure here is only logged, so the channels and scope below are still cancelled.
        try {
            peerConnection.dispose()
        } catch (e: Throwable) {
            Log2.error("webrtc", e)
        }

        candidateChannel.cancel()
        dataChannel.cancel()
        signalChannel.cancel()
        removedCandidateChannel.cancel()
        closeChannel.cancel()
        // Cancelled last, so work on this scope can still run until the channels are closed.
        scope.cancel()
    }

    suspend fun addVideoTrack(channel: ConnectionRequest) = withContext(scope.coroutineContext) {
        addVideoTrackBlock(channel)
    }

    @Throws(WebRtcException::class)
    suspend fun startCapture(capturer: CaptureOptions, transceiver: RtpTransceiverConfig): Any? {
        if (disposed) {
            throw WebRtcException("trying to invoke method on disposed object", null)
        }
        // The capturer is created outside the scope, so the catch below must release it on any
        // failure, cancellation included.
        val manager = capturer.createCapturer(context)
        try {
            return withContext(scope.coroutineContext) {
                startCaptureBlock(manager, transceiver, capturer)
            }
        } catch (e: Throwable) {
            // If something fails, we still need to clean up the capturer.
            manager.dispose()
            throw e
        }
    }

    /**
     * Makes a local video track fed by [manager] (CallSessionLambda body 6): a sender in the
     * config's direction, kept in trackList (released on dispose) and published.
     */
    private suspend fun startCaptureBlock(
        manager: CameraVideoCapturer,
        transceiver: RtpTransceiverConfig,
        capturer: CaptureOptions,
    ): Any? = withContext(
        scope.coroutineContext,
        CallSessionLambda(this, manager, transceiver, capturer, null, 6) as suspend CoroutineScope.() -> Any?,
    )

    suspend fun addIceCandidate(candidate: IceCandidate) {
        withContext(scope.coroutineContext) {
            addIceCandidateBlock(candidate)
        }
    }

    fun publishRemoteStreams() {
        // Publishes a copy so collectors never see later in-place changes to the map.
        remoteStreamsFlow.value = remoteStreams.toMap()
    }

    suspend fun removeIceCandidates(candidates: ArrayList<IceCandidate>) {
        withContext(scope.coroutineContext) {
            removeIceCandidatesBlock(candidates)
        }
    }

    suspend fun closeDataChannels() = withContext(scope.coroutineContext) {
        closeDataChannelsBlock()
    }

    suspend fun setRemoteDescription(description: SessionDescription) {
        withContext(scope.coroutineContext) {
            setRemoteDescriptionBlock(description)
        }
    }
    /** Applies the remote description, then drops the tracks that ended (RemoteDescriptionSetter). */
    private suspend fun setRemoteDescriptionBlock(description: SessionDescription) {
        RemoteDescriptionSetter(this, description).run()
    }

    /**
     * Hands the candidate to the native peer connection and waits for its answer; a disposed
     * connection skips the candidate without suspending.
     */
    private suspend fun addIceCandidateBlock(candidate: IceCandidate) {
        if (disposed) return
        suspendCancellableCoroutine<Unit> { continuation ->
            peerConnection.addIceCandidate(candidate, object : AddIceObserver {
                override fun onAddSuccess() {
                    continuation.resume(Unit)
                }

                override fun onAddFailure(error: String) {
                    continuation.resumeWithException(WebRtcException(error, null))
                }
            })
        }
    }

    /**
     * Adds a video transceiver in the request's direction. A transceiver has no mid until the
     * call's offer and answer are exchanged: then its remote track is wrapped in a PeerVideoSink,
     * kept with the other transceivers (released on dispose) and published.
     */
    @Throws(WebRtcException::class)
    private fun addVideoTrackBlock(request: ConnectionRequest): RtpTransceiver {
        if (disposed) {
            throw WebRtcException("trying to invoke method on disposed object", null)
        }
        val transceiver = peerConnection.addTransceiver(
            MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,
            RtpTransceiver.RtpTransceiverInit(request.direction),
        )
        scope.launch {
            signalingState.first { transceiver.mid != null }
            val sink = PeerVideoSink(this@WebRtcConnection, transceiver.receiver.track() as VideoTrack, transceiver)
            dataChannelList.add(sink)
            // A copy, so collectors never see later changes to the list.
            dataChannelStateFlow.value = dataChannelList.toList()
        }
        return transceiver
    }

    /** Removes candidates the remote side withdrew; a disposed connection ignores them. */
    private fun removeIceCandidatesBlock(candidates: ArrayList<IceCandidate>) {
        if (disposed) return
        peerConnection.removeIceCandidates(candidates.toTypedArray())
    }

    /**
     * Releases every data channel this connection opened (DataChannelCreator keeps them in
     * remoteStreams by label), then publishes the emptied map.
     */
    private fun closeDataChannelsBlock() {
        remoteStreams.values.forEach { it.release() }
        remoteStreams.clear()
        publishRemoteStreams()
    }
}
