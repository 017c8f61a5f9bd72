/*
 * Wraps one WebRTC media track and its source as a handle tied to a connection. Direction and
 * enabled changes are run on the connection's coroutine scope. Dispose tears down the source, when
 * this handle owns it, before the track.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.DisposableBase as TrackBase

import org.webrtc.MediaSource
import org.webrtc.MediaStreamTrack
import org.webrtc.RtpTransceiver

abstract class ChatRepository(
    @JvmField val connection: WebRtcConnection,
    @JvmField val track: MediaStreamTrack,
    val source: MediaSource,
    val disposeSource: Boolean,
) : TrackBase(), MediaTrackHandle {

    /**
     * Starts from the track's enabled flag at construction, and dispose sets its value to false.
     */
    @JvmField val enabledState = ScopeFactory2.create(
        track.enabled(),
    )

    /** The connection this track was created on. */
    val localStream: WebRtcConnection
        get() = connection

    open suspend fun applyDirection(direction: RtpTransceiver.RtpTransceiverDirection) {
        try {
            val scope = connection.scope
            // When the connection's scope is no longer active, the change is dropped instead of
            // being started.
            if (!Coroutines.isActive(scope)) return
            withContext(scope.coroutineContext, SetTransceiverDirectionContinuation(this, direction, null) as suspend CoroutineScope.() -> Any?)
        } catch (e: CancellationException) {
            // Cancellation is deliberately ignored.
        }
    }

    open suspend fun applyEnabled(enabled: Boolean) {
        try {
            val scope = connection.scope
            if (!Coroutines.isActive(scope)) return
            withContext(scope.coroutineContext, CameraUseCaseCoroutine(this, enabled, null) as suspend CoroutineScope.() -> Any?)
        } catch (e: CancellationException) {
            // Cancellation is deliberately ignored.
        }
    }

    override fun dispose() {
        enabledState.value = false
        // The source is disposed only when this handle owns it. Each dispose is wrapped on its
        // own, so a logged failure from the source still lets the track be disposed.
        if (disposeSource) {
            try {
                source.dispose()
            } catch (e: Throwable) {
                Log2.logError("webrtc", e)
            }
        }
        try {
            track.dispose()
        } catch (e: Throwable) {
            Log2.logError("webrtc", e)
        }
    }

    abstract override fun setEnabled(enabled: Boolean)
}
