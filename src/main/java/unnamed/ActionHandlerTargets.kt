package unnamed

import android.content.Context
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

// What ActionHandler's kinds cast their payload to that no other file declares: the editor's
// input-method session (kinds 1 and 7), the unread badge (5),
// the one-shot event of the shown fragment (9), the press/focus counter (13) and the busy flag of
// a text entry (16). Each holds only what its
// kind reads or writes.

/**
 * An editor view's connection to the system input method: the view it edits and the
 * InputMethodManager, looked up once from the view's context.
 */
class InputMethodSession(@JvmField val view: View) {
    private var manager: InputMethodManager? = null

    fun inputMethodManager(): InputMethodManager {
        val current = manager
        if (current != null) return current
        val looked = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager = looked
        return looked
    }

    /** Restarts the input, so the input method reads the editor's text and selection anew. */
    fun refresh() {
        inputMethodManager().restartInput(view)
    }
}

/** Kind 7's payload: what owns an editor's input-method session (the cursor updates go to it). */
class InputSessionOwner(@JvmField val session: InputMethodSession)

/** Calls that exist from API 34 (Android 14) on (ActionHandler kind 0, FlingVelocityHelper). */
object Api34Impl {
    /** Tells the input method that the editor's state changed without restarting the input. */
    @RequiresApi(34)
    @JvmStatic
    fun refreshInput(manager: InputMethodManager, view: View) {
        manager.invalidateInput(view)
    }

    /** The smallest fling velocity for this input device, axis and source. */
    @RequiresApi(34)
    @JvmStatic
    fun getScaledMinimumFlingVelocity(configuration: ViewConfiguration, deviceId: Int, axis: Int, source: Int): Int =
        configuration.getScaledMinimumFlingVelocity(deviceId, axis, source)

    /** The largest fling velocity for this input device, axis and source. */
    @RequiresApi(34)
    @JvmStatic
    fun getScaledMaximumFlingVelocity(configuration: ViewConfiguration, deviceId: Int, axis: Int, source: Int): Int =
        configuration.getScaledMaximumFlingVelocity(deviceId, axis, source)
}

/** The badge that shows how many messages are unread in its [countView]. */
class UnreadBadge(@JvmField val countView: TextView)

/**
 * An event that is to be acted on once (kind 9: the fragment now shown): whoever acts sets
 * [handled], so the same event emitted again is ignored.
 */
class OneShotEvent(@JvmField val content: Any?) {
    @JvmField
    var handled: Boolean = false
}

/** How many press or focus interactions are under way; a snapshot state, so readers recompose. */
class InteractionCounter {
    var count by mutableIntStateOf(0)
}

/** A value the code sets without knowing more of its holder than that it is settable. */
typealias SettableState = MutableState<Boolean>

/** A text entry's model: [busy] is true while what was entered is being sent. */
class TextEntryModel {
    @JvmField
    val busy: MutableState<Boolean> = mutableStateOf(false)
}
