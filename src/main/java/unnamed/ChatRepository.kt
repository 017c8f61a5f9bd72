package unnamed

import java.util.concurrent.CancellationException

import org.webrtc.MediaSource
import org.webrtc.MediaStreamTrack
import org.webrtc.RtpTransceiver

abstract class ChatRepository(
    val connection: WebRtcConnection,
    @JvmField val track: MediaStreamTrack,
    val source: MediaSource,
    val disposeSource: Boolean,
) : TrackBase(), MediaTrackHandle {

    val enabledState = ScopeFactory2.create(
        track.enabled(),
    )

    open suspend fun applyDirection(direction: RtpTransceiver.RtpTransceiverDirection) {
        try {
            val scope = connection.scope
            // Returns without launching when the connection scope is no longer active, so nothing
            // runs after teardown.
            if (!Coroutines.isActive(scope)) return
            val dispatcher = scope.dispatcher
            CoroutineLauncher.runOn(dispatcher, SetTransceiverDirectionContinuation(this, direction, null))
        } catch (e: CancellationException) {
            // Cancellation is deliberately ignored.
        }
    }

    open suspend fun applyEnabled(enabled: Boolean) {
        try {
            val scope = connection.scope
            if (!Coroutines.isActive(scope)) return
            val dispatcher = scope.dispatcher
            CoroutineLauncher.runOn(dispatcher, CameraUseCaseCoroutine(this, enabled, null))
        } catch (e: CancellationException) {
            // Cancellation is deliberately ignored.
        }
    }

    /**
     * Marks the track disabled first, then disposes the source only when this instance owns it,
     * and the track last.
     */
    override fun release() {
        enabledState.updateState(null, false)
        if (disposeSource) {
            try {
                source.b()
            } catch (e: Throwable) {
                val logger = RxdHolder.logger
                Log2.logError("webrtc", e)
            }
        }
        try {
            track.c()
        } catch (e: Throwable) {
            val logger = RxdHolder.logger
            Log2.logError("webrtc", e)
        }
    }

    abstract fun setTrackEnabled(enabled: Boolean)
}
