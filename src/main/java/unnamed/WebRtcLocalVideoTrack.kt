/*
 * Wraps a camera capturer as a local video track of a WebRTC stream. The init block hands the
 * capturer a CaptureObserver tied to the source. Capture starts on the first setEnabled(true);
 * after that, disabling only sets paused. addSink, removeSink and applyCaptureFormat run in the
 * stream scope's context and return quietly once that scope is inactive or cancelled. updateState
 * publishes the camera state returned by applyTo through sourceStateFlow. dispose tears down
 * sinks, capturer and surface helper before the base class.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

import org.webrtc.CameraVideoCapturer
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSink
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import unnamed.CallCamera as VideoState
import unnamed.ChatRepository as LocalWebRtcTrack
import unnamed.Log2 as ErrorLog
import unnamed.LogUtils as LogWriter
import unnamed.MediaTrackHandle as CaptureControl
import unnamed.PeerConnectionBundle as ContextOwner
import unnamed.VideoFormat as VideoCaptureFormat
import unnamed.WebRtcConnection as LocalMediaStream

class WebRtcLocalVideoTrack(
    localStream: LocalMediaStream,
    track: VideoTrack,
    source: VideoSource,
    val capturer: CameraVideoCapturer,
    var captureFormat: VideoCaptureFormat,
    val surfaceHelper: SurfaceTextureHelper?,
    state: VideoState,
) : LocalWebRtcTrack(localStream, track, source, true), VideoSinkHost, CaptureControl {

    /**
     * Set once on the first enable and never reset in this class. It decides whether a format
     * change reaches the capturer at once.
     */
    var captureStarted = false

    /**
     * Only records the enable state: setting it stops no capture.
     */
    var paused = false

    /**
     * Wraps each added sink in a CaptureSink bound to this track, the stream id and the sink's
     * lifecycle.
     */
    val sinkHolder = SinkRegistry(
        localStream.streamId
    ) { streamId, lifecycle, sink -> CaptureSink(this, streamId, lifecycle, sink) }

    init {
        if (LogWriter.isLoggable(3, "webrtc")) {
            LogWriter.log(3, "webrtc", "[${localStream.streamId}] create track with capture format: $captureFormat", null)
        }
        // The capturer is initialized here, before setEnabled can call startCapture.
        capturer.initialize(surfaceHelper, localStream.appContext, CaptureObserver(source, this, localStream))
    }

    /**
     * Casts the base class's track back to the VideoTrack passed to the constructor.
     */
    override fun sinkTrack(): VideoTrack = track as VideoTrack

    /**
     * Starts with the constructor's state and is replaced by each updateState call.
     */
    val sourceState = MutableStateFlow(state)
    val sourceStateFlow = sourceState.asStateFlow()

    override suspend fun addSink(lifecycle: Lifecycle, sink: VideoSink) {
        val stream = localStream
        try {
            // Once the stream scope is finished, the call does nothing and reports no error.
            if (!stream.scope.isActive) {
                return
            }
            // If the scope is cancelled during the switch, the CancellationException is swallowed
            // below, so callers see a normal return.
            withContext(stream.scope.coroutineContext) {
                sinkHolder.addTarget(lifecycle, sink)
            }
        } catch (e: CancellationException) {
            // cancellation is ignored
        }
    }

    override suspend fun removeSink(sink: VideoSink) {
        val stream = localStream
        try {
            if (!stream.scope.isActive) {
                return
            }
            withContext(stream.scope.coroutineContext) {
                sinkHolder.removeTarget(sink)
            }
        } catch (e: CancellationException) {
            // cancellation is ignored
        }
    }

    suspend fun applyCaptureFormat(format: VideoCaptureFormat) {
        val stream = localStream
        try {
            if (!stream.scope.isActive) {
                return
            }
            // The format is always stored. It reaches the capturer now only if capture runs,
            // otherwise at the next start; for example, 1280x720 calls changeCaptureFormat(1280,
            // 720, 30).
            withContext(stream.scope.coroutineContext) {
                captureFormat = format
                if (captureStarted) {
                    capturer.changeCaptureFormat(format.width, format.height, 30)
                }
            }
        } catch (e: CancellationException) {
            // cancellation is ignored
        }
    }

    /**
     * Each teardown step has its own try, so a failing capturer dispose is reported and the helper
     * and base class are still disposed.
     */
    override fun dispose() {
        sinkHolder.clear()
        try {
            capturer.dispose()
        } catch (cause: Throwable) {
            ErrorLog.report("webrtc", cause)
        }
        try {
            surfaceHelper!!.dispose()
        } catch (cause: Throwable) {
            ErrorLog.report("webrtc", cause)
        }
        super.dispose()
    }

    /**
     * Enabling clears paused and starts capture only the first time.
     */
    override fun setEnabled(enabled: Boolean) {
        if (enabled) {
            paused = false
            if (!captureStarted) {
                captureStarted = true
                if (LogWriter.isLoggable(3, "webrtc")) {
                    LogWriter.log(3, "webrtc", "[${localStream.streamId}] start capture with format: $captureFormat", null)
                }
                val format = captureFormat
                // Frame rate is fixed at 30 for both start and format changes.
                capturer.startCapture(format.width, format.height, 30)
            }
            return
        }
        // Disabling leaves the capturer running and only sets paused.
        paused = true
    }

    /**
     * Does nothing after dispose. applyTo runs in the owner's context, which must be a
     * PeerConnectionBundle, and its result becomes the new sourceState value.
     */
    suspend fun updateState(state: VideoState) {
        if (disposed) return
        val stream = localStream
        val context = (stream.owner() as ContextOwner).context()
        sourceState.value = withContext(context) { state.applyTo(this@WebRtcLocalVideoTrack) }
    }
}
