package app.messenger.core.ui

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.garvivel.android.messenger.R
import unnamed.BotMessageBinding

/**
 * The bot's messages of an onboarding step: each text becomes one received bubble in the message's
 * R.id.messages column, next to the bot's avatar. A new call replaces the bubbles shown before.
 * Gives the bubbles, in the texts' order (the phone step sets a click on the first).
 */
fun BotMessageBinding.showTexts(vararg texts: CharSequence): List<TextView> {
    val messages = ViewBindings.findChildViewById<LinearLayout>(root, R.id.messages) ?: root
    val context = root.context
    // Only the bubbles are removed; the avatar stays when the column is the root itself.
    for (index in messages.childCount - 1 downTo 0) {
        if (messages.getChildAt(index) !== avatar) messages.removeViewAt(index)
    }
    return texts.map { text ->
        val bubble = TextView(context)
        bubble.text = text
        bubble.setBackgroundResource(R.drawable.bubble_received)
        bubble.setTextColor(ContextCompat.getColor(context, R.color.bubble_text_received))
        messages.addView(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bubble
    }
}

/** The bot's messages from string resources, one bubble each (see [showTexts]). */
fun BotMessageBinding.showMessages(@StringRes vararg messages: Int) {
    showTexts(*Array(messages.size) { root.context.getText(messages[it]) })
}

/** The birthday step's name for [showMessages]. */
fun BotMessageBinding.setMessages(@StringRes vararg messages: Int) = showMessages(*messages)

/** The birthday step's name for [showTexts]. */
fun BotMessageBinding.setMessages(vararg texts: CharSequence) = showTexts(*texts)

/** The bot's messages given as texts (the parent role step's form of [showTexts]). */
fun BotMessageBinding.showMessages(vararg texts: CharSequence) = showTexts(*texts)
