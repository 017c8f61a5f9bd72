package unnamed

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.withResumed
import com.garvivel.messenger.camera.CameraControlsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The camera controls' capture job as CameraControlsClickListener and PermissionCallback kind 21
 * launch it, made as (fragment, completion, index): index 0 records a video, any other index
 * takes a photo (cameraRecordingCoroutine below).
 */
class CameraRecordingCoroutine(
    private val element: CameraControlsFragment,
    completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cameraRecordingCoroutine(element, index)
    }
}

// Starts a recording (index 0) or takes a picture (otherwise); a failure is shown to the user once the fragment is resumed.
internal suspend fun cameraRecordingCoroutine(
    element: CameraControlsFragment,
    index: Int
) {
    try {
        val take = element.viewModel()
        when (index) {
            0 -> take.recordVideo()
            else -> take.takePhoto()
        }
    } catch (e: CancellationException) {
        throw e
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

// Where a capture failure is told: the fragment's context, as a toast; none once the fragment is
// detached.
private fun findMessageHost(fragment: Fragment): MessageHost? = fragment.context?.let { MessageHost(it) }

private class MessageHost(private val context: Context) {
    fun showMessage(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}
