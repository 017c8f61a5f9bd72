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
