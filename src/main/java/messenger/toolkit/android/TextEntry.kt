package messenger.toolkit.android

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Runs [action] once, when the user first types into this field (a change made while it has the
 * focus; text set by the code, as when a screen refills the field, does not count), as
 * PhoneNumberField.addPostChangeAction does for the phone field.
 */
fun EditText.onTextEntered(action: () -> Unit) {
    val field = this
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (field.hasFocus()) {
                field.removeTextChangedListener(this)
                action()
            }
        }
    })
}
