package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import org.webrtc.CameraVideoCapturer
import org.webrtc.CapturerObserver
import org.webrtc.VideoFrame
import org.webrtc.VideoSource
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Hands the camera's frames to the track's video source; while the track is paused
 * (setEnabled(false) keeps the camera running) the frames are dropped.
 */
class CaptureObserver(
    source: VideoSource,
    private val track: WebRtcLocalVideoTrack,
    private val stream: WebRtcConnection,
) : CapturerObserver {

    private val target: CapturerObserver = source.capturerObserver

    override fun onCapturerStarted(success: Boolean) {
        if (LogUtils.isLoggable(3, "webrtc")) {
            LogUtils.log(3, "webrtc", "[${stream.connectionId}] capturer started: $success", null)
        }
        target.onCapturerStarted(success)
    }

    override fun onCapturerStopped() {
        if (LogUtils.isLoggable(3, "webrtc")) {
            LogUtils.log(3, "webrtc", "[${stream.connectionId}] capturer stopped", null)
        }
        target.onCapturerStopped()
    }

    override fun onFrameCaptured(frame: VideoFrame) {
        if (track.paused) return
        target.onFrameCaptured(frame)
    }
}

/**
 * Switches [track]'s capturer to this camera and returns it as the track's new source state;
 * a failed switch is thrown as a WebRtcException.
 */
suspend fun CallCamera.applyTo(track: WebRtcLocalVideoTrack): CallCamera =
    suspendCancellableCoroutine { continuation ->
        track.capturer.switchCamera(
            object : CameraVideoCapturer.CameraSwitchHandler {
                override fun onCameraSwitchDone(isFrontCamera: Boolean) {
                    continuation.resume(this@applyTo)
                }

                override fun onCameraSwitchError(errorDescription: String) {
                    continuation.resumeWithException(
                        com.garvivel.messenger.webrtc.WebRtcException(errorDescription, null)
                    )
                }
            },
            deviceName,
        )
    }
