package unnamed

import androidx.lifecycle.withResumed
import com.garvivel.messenger.camera.CameraControlsFragment

// Starts a recording (index 0) or takes a picture (otherwise); a failure is shown to the user once the fragment is resumed.
internal suspend fun cameraRecordingCoroutine(
    element: CameraControlsFragment,
    index: Int
) {
    try {
        val take = element.cameraController()
        when (index) {
            0 -> take.startRecording()
            else -> take.takePicture()
        }
    } catch (e: Throwable) {
        // Recording failures show the exception's own message, or "recording failed" when it is
        // null; picture failures are logged and always show the fixed text.
        when (index) {
            // withResumed suspends until the fragment is resumed, so the message never reaches a
            // host while the fragment is paused or stopped.
            0 -> element.lifecycle.withResumed {
                findMessageHost(element)?.showMessage(e.message ?: "recording failed")
            }
            else -> {
                Log2.d("camera", e)
                element.lifecycle.withResumed {
                    findMessageHost(element)?.showMessage("Take picture failed !")
                }
            }
        }
    }
}
