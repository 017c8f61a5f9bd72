package app.extensions.common

import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * Runs [action] when the keyboard's Done action is pressed in this field; other actions are left to
 * the default handling. Replaces the field's previous editor action listener.
 */
fun TextView.onDone(action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            true
        } else {
            false
        }
    }
}
