package unnamed

import android.content.Context
import com.garvivel.android.messenger.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The preview text a chat list row shows for the chat's last [message] (AvatarSyncCoroutine
 * variant 2, started by ComposableHelpers.createTextContent, calls it with the continuation last,
 * the form a state machine calls a suspend function in: the result is the text, or
 * COROUTINE_SUSPENDED and the text later through [continuation]).
 *
 * [refresh] is the row's effect for its chat (the share picker hands CallEffectLambda kind 9: the
 * chat's updated messages are fetched under the rate limiter, at most once in 15 minutes); it runs
 * first with the chat's id, so edits and deletions the server holds reach the list, which then
 * recomposes the row with the stored message.
 *
 * The text follows the reply preview (MessageRenderer.buildReplySubtitle): a message of another user
 * that was reported shows the "reported" line; in a private chat, a sender who is blocked or deleted
 * shows that line; a deleted message the "deleted" line; an encrypted one the "encrypted" line (no
 * file holds a key, see EncryptedTextLoader); any other its text. A text longer than [maxLength]
 * characters is cut there with an ellipsis. With [withAuthor], a group chat's preview starts with
 * the sender's name ("you" for one's own message), as the reply preview names its author.
 */
fun loadContent(
    context: Context,
    message: ChatMessage,
    refresh: Function2<Any?, Any?, Any?>,
    chat: ChatInfo2,
    maxLength: Int,
    withAuthor: Boolean,
    continuation: Continuation<Any?>,
): Any? = (suspend {
    @Suppress("UNCHECKED_CAST")
    val effect = refresh as suspend (Any?) -> Any?
    effect(chat.record.id)
    previewText(context, message, chat, maxLength, withAuthor)
}).startCoroutineUninterceptedOrReturn(continuation)

private fun previewText(
    context: Context,
    message: ChatMessage,
    chat: ChatInfo2,
    maxLength: Int,
    withAuthor: Boolean,
): CharSequence {
    if (message.isReported && !message.isOwn) {
        return context.getText(R.string.message_reported)
    }
    if (!chat.isGroup()) {
        val sender = MessageFormatting.senderAmb(message, chat)
        if (sender != null && sender.isUnavailable) {
            return context.getText(
                if (sender.isDeleted) R.string.message_sender_deleted else R.string.message_sender_blocked
            )
        }
    }
    if (message.isDeleted) {
        return context.getText(R.string.message_deleted)
    }
    if (message.isEncrypted()) {
        return context.getText(R.string.message_encrypted)
    }
    var text: CharSequence = MessageFormatting.text(message, context, null) ?: ""
    if (text.length > maxLength) {
        text = text.subSequence(0, maxLength).toString() + "\u2026"
    }
    if (withAuthor && chat.isGroup()) {
        val author = if (message.isOwn) {
            context.getString(R.string.messages_reply_sender_self)
        } else {
            MessageFormatting.senderDisplayName(message, chat)
        }
        return "$author: $text"
    }
    return text
}
