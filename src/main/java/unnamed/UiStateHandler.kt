package unnamed

import android.content.ClipboardManager
import android.graphics.Rect
import android.os.Build
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.media3.ui.PlayerView
import com.garvivel.android.messenger.R
import com.garvivel.messenger.camera.BusyState
import com.garvivel.messenger.camera.CameraControlsFragment
import com.garvivel.messenger.camera.RecordingState
import com.garvivel.messenger.coreui.utils.TypedUri
import com.garvivel.messenger.model.messages.MessagesDatabase
import java.time.LocalDate
import java.time.Month
import java.util.Collections
import java.util.Objects
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.Unit
import androidx.datastore.preferences.core.stringPreferencesKey as s0a
import unnamed.RingtoneSettings as PreferencesSnapshot
import unnamed.RingtoneValue as DraftText
import unnamed.VoipHost as ComposerFragment

/**
 * Collector shared by several screens; [kind] selects which binding or mapping runs for each emitted value.
 */
@Suppress("UNCHECKED_CAST")
class UiStateHandler(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : FlowCollector<Any?> {

    /**
     * The marker argument is ignored, and the arguments are reordered so that kind comes first as
     * in the primary constructor.
     */
    constructor(marker: hw3?, first: Any?, second: Any?, kind: Int) : this(kind, first, second)

    override suspend fun emit(value: Any?) {
        when (kind) {
            9 -> {
                // CameraControlsFragment's controls (SuspendTask3 kind 12): the capture mode with the busy
                // state.
                val pair = value as Pair<*, *>
                val mode = (pair.first as Number).toInt()
                val captureState = pair.second as BusyState?
                val fragment = first as CameraControlsFragment
                val binding = second as CameraControlsBinding
                val captureButton = binding.take
                // Modes other than 0 and 1 leave the button's look and listener as they were, but
                // the enabled and visibility rules below still apply.
                if (mode != 0) {
                    if (mode == 1) {
                        captureButton.setBackgroundResource(R.drawable.camera_record_btn)
                        val recording = captureState is RecordingState
                        captureButton.isActivated = recording
                        if (recording) {
                            captureButton.contentDescription = fragment.getString(R.string.camera_stop_recording)
                            captureButton.setOnClickListener(CameraControlsClickListener(fragment, 5))
                        } else {
                            captureButton.contentDescription = fragment.getString(R.string.camera_start_recording)
                            captureButton.setOnClickListener(CameraControlsClickListener(fragment, 6))
                        }
                    }
                } else {
                    captureButton.contentDescription = fragment.getString(R.string.camera_take_picture)
                    captureButton.setBackgroundResource(R.drawable.camera_take_picture_btn)
                    captureButton.setOnClickListener(CameraControlsClickListener(fragment, 4))
                }
                // In mode 1 the capture button stays enabled while a capture is running, so a
                // recording can be stopped. In the other modes it is enabled only while idle.
                captureButton.isEnabled = captureState == BusyState.Idle || mode == 1
                // The two mode buttons are the mode choice.
                binding.pictureMode.isEnabled = captureState == BusyState.Idle
                binding.videoMode.isEnabled = captureState == BusyState.Idle
                binding.switchCamera.isEnabled = captureState == BusyState.Idle
                val galleryButton = binding.cancel
                val isRecording = captureState is RecordingState
                galleryButton.visibility = if (!isRecording) View.VISIBLE else View.GONE
                binding.pictureMode.visibility = if (!isRecording) View.VISIBLE else View.GONE
                binding.videoMode.visibility = if (!isRecording) View.VISIBLE else View.GONE
                // While not recording, the controls get a translucent black background (0x40
                // alpha, about 25%). While recording, it is fully transparent.
                binding.root.setBackgroundColor(if (!isRecording) 0x40000000 else 0)
            }

            17 -> throw IllegalStateException("UiStateHandler kind $kind")

            19 -> {
                val downstream = first as FlowCollector<Any?>
                val snapshot = value as PreferencesSnapshot
                val conversationId = (second as ComposerFragment).getContactViewModel().documentId
                val preferences = snapshot.settings
                // The draft is stored under the conversation id as a string. If there is no draft,
                // null is emitted.
                val draft = preferences[s0a(conversationId.toString())] as String?
                downstream.emit(if (draft != null) DraftText(draft) else null)
            }

            27 -> {
                val downstream = first as FlowCollector<Any?>
                val item = (value as Map<*, *>)[second as Uuid?]
                // If the map has no entry for the key, nothing is emitted, so downstream keeps the
                // last item it received.
                if (item != null) {
                    downstream.emit(item)
                }
            }

            else -> throw IllegalStateException("UiStateHandler kind $kind")
        }
    }

}
