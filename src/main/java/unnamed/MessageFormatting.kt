package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan

/**
 * How MessageRenderer names a message's sender and shows its text: the sender is looked up among
 * the chat's members (with the contact data the user has for them), the text gets its detected
 * links as spans.
 */
object MessageFormatting {

    /**
     * The sender of [message] as a member of [chat], with the contact data of the member (blocked,
     * deleted, the name given to the contact); null when the sender is no member of the chat.
     */
    @JvmStatic
    fun senderAmb(message: ChatMessage, chat: ChatInfo2): ContentHolder2? {
        val sender = message.sender ?: return null
        for (member in chat.members) {
            val item = member as MappedItem
            if (item.user.id == sender) {
                return ContentHolder2(item.user, item.contact)
            }
        }
        return null
    }

    /**
     * The name the sender of [message] is shown by: the member's contact name or own name, else the
     * name written on the message, else "-" (as MessageHelper.displayName).
     */
    @JvmStatic
    fun senderDisplayName(message: ChatMessage, chat: ChatInfo2): String {
        val member = senderAmb(message, chat)
        if (member != null) {
            return member.displayName()
        }
        return message.senderName ?: "-"
    }

    /**
     * The text of [message] as shown: with [links] (the links detected in it and resolved) each link
     * range carries a span that opens the linked address; without, the plain text. Null when the
     * message has no text.
     */
    @JvmStatic
    fun text(message: ChatMessage, context: Context, links: ResolvedLinks?): CharSequence? {
        val text = message.text ?: return null
        if (links == null || links.links.isEmpty()) {
            return text
        }
        val source = links.text
        val spanned = SpannableString(source)
        for (link in links.links) {
            if (link.start < 0 || link.end > source.length || link.start >= link.end) {
                continue
            }
            val address = source.subSequence(link.start, link.end).toString()
            spanned.setSpan(URLSpan(address), link.start, link.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanned
    }
}
