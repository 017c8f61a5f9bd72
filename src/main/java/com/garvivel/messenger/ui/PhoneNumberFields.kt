package com.garvivel.messenger.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.view.ViewCompat
import com.garvivel.android.messenger.R

/**
 * Calls [listener] each time the user empties the number field (PhoneFragment forgets the number
 * then). A field has one clear listener: setting another, or null, removes the one set before.
 */
fun PhoneNumberField.setOnClearListener(listener: (() -> Unit)?) {
    val field = ViewCompat.requireViewById<EditText>(this, R.id.phone_or_text_field)
    (getTag(R.id.phone_or_text_field) as? TextWatcher)?.let(field::removeTextChangedListener)
    val watcher = listener?.let { ClearWatcher(it) }
    watcher?.let(field::addTextChangedListener)
    setTag(R.id.phone_or_text_field, watcher)
}

/** Tells its listener when the text becomes blank. */
private class ClearWatcher(private val listener: () -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrBlank()) listener()
    }
}
