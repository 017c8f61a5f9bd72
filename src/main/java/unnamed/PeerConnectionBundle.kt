package unnamed

import android.content.Context
import com.garvivel.messenger.webrtc.WebRtcException
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import org.webrtc.DataChannel
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * One call's WebRTC media session, made by [WebRtcSetup.createPeerFactory]: the peer connection
 * factory with its audio module and, when video is available, the EGL context. The calls hold it
 * as their media state; [connect] makes the call's [WebRtcConnection], and [release] frees the
 * native objects once.
 */
class PeerConnectionBundle(
    @JvmField val factory: PeerConnectionFactory,
    val appContext: Context,
    val audioModule: JavaAudioDeviceModule,
    /** Null when the EGL context could not be created: the call then has no video. */
    @JvmField val eglBase: EglBase?,
    val peerSettings: Any?,
) : DisposableBase(), AppScopeProvider {

    /** The thread the peer connections of this session are created and driven on. */
    val mediaThread = MediaThread("webrtc-media")

    /** The media thread's dispatcher, where local track sources are switched. */
    fun context(): kotlin.coroutines.CoroutineContext = mediaThread.dispatcher

    val isReleased: Boolean
        get() = disposed

    /** Connections made by this session hang under the application scope. */
    override fun getAppScope(): CoroutineScope = ApplicationScope

    /**
     * Creates the peer connection over [iceServers] and wraps it in a [WebRtcConnection] named
     * [connectionId]; the connection's states, candidates, data channels and renegotiation
     * requests reach its flows and channels through the observer.
     */
    @Throws(WebRtcException::class)
    fun connect(iceServers: List<PeerConnection.IceServer>, connectionId: String): WebRtcConnection {
        if (disposed) {
            throw WebRtcException("trying to invoke method on disposed object", null)
        }
        val configuration = PeerConnection.RTCConfiguration(iceServers).apply {
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
            continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
        }
        val observer = ConnectionObserver(connectionId)
        val peerConnection = factory.createPeerConnection(configuration, observer)
            ?: throw WebRtcException("peer connection creation failed", null)
        val connection = WebRtcConnection(peerConnection, connectionId, this, appContext)
        observer.connection = connection
        return connection
    }

    /**
     * Frees the factory first, then the audio module and the EGL context, on the media thread: after a
     * [connect] already running there (a call ended while its connection is made), which would otherwise
     * find the factory freed under it. Then the media thread ends.
     */
    override fun dispose() {
        mediaThread.dispatcher.executor.execute {
            factory.dispose()
            audioModule.release()
            eglBase?.release()
        }
        mediaThread.quit()
    }

    /**
     * Forwards the native callbacks to the connection; they run on WebRTC's signaling thread, so
     * only thread-safe calls (state flow values, trySend) are made here.
     */
    private class ConnectionObserver(private val connectionId: String) : PeerConnection.Observer {
        @Volatile
        var connection: WebRtcConnection? = null

        override fun onSignalingChange(state: PeerConnection.SignalingState) {
            connection?.signalingStateFlow?.value = state
        }

        override fun onIceConnectionChange(state: PeerConnection.IceConnectionState) {
            connection?.iceConnectionStateFlow?.value = state
        }

        override fun onConnectionChange(state: PeerConnection.PeerConnectionState) {
            connection?.connectionStateFlow?.value = state
        }

        override fun onIceConnectionReceivingChange(receiving: Boolean) {
            if (LogUtils.isLoggable(4, "webrtc")) {
                LogUtils.log(4, "webrtc", "[$connectionId] ice connection receiving: $receiving", null)
            }
        }

        override fun onIceGatheringChange(state: PeerConnection.IceGatheringState) {
            connection?.iceGatheringStateFlow?.value = state
        }

        override fun onIceCandidate(candidate: IceCandidate) {
            connection?.candidateChannel?.trySend(candidate)
        }

        override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>) {
            if (LogUtils.isLoggable(4, "webrtc")) {
                LogUtils.log(4, "webrtc", "[$connectionId] ice candidates removed: ${candidates.size}", null)
            }
            connection?.removedCandidateChannel?.trySend(candidates)
        }

        override fun onAddStream(stream: MediaStream) {
            if (LogUtils.isLoggable(4, "webrtc")) {
                LogUtils.log(4, "webrtc", "[$connectionId] stream added: ${stream.id}", null)
            }
        }

        override fun onRemoveStream(stream: MediaStream) {
            if (LogUtils.isLoggable(4, "webrtc")) {
                LogUtils.log(4, "webrtc", "[$connectionId] stream removed: ${stream.id}", null)
            }
        }

        /** A channel the remote side opened is kept by its label, as DataChannelCreator does. */
        override fun onDataChannel(dataChannel: DataChannel) {
            val owner = connection ?: return
            val label = dataChannel.label()
            owner.remoteStreams[label] = DataChannelWrapper(owner, label, dataChannel)
            owner.publishRemoteStreams()
        }

        /** Conflated: several requests before the next negotiation collapse into one. */
        override fun onRenegotiationNeeded() {
            connection?.closeChannel?.trySend(Unit)
        }
    }
}

/** A single thread with its coroutine dispatcher; [quit] stops it. */
class MediaThread(name: String) {
    val dispatcher: ExecutorCoroutineDispatcher =
        Executors.newSingleThreadExecutor { runnable -> Thread(runnable, name) }.asCoroutineDispatcher()

    fun quit() {
        dispatcher.close()
    }
}
