package unnamed

import android.widget.TextView
import androidx.annotation.StringRes
import com.garvivel.android.messenger.R

/**
 * The single part MessageRenderer.buildItems gives a message that can't be shown: a line of text
 * ([text]: reported, deleted, sender blocked or sender deleted) in the placeholder entry.
 */
class NoticeItem(
    message: ChatMessage,
    @StringRes @JvmField val text: Int,
) : MessageItem(message) {

    /** A notice is the only part of its message. */
    override val info: PartInfo = PartInfo(false)

    /** The sender notices stand for an ignored sender, the others for a hidden message. */
    override fun state(): MessageState =
        if (text == R.string.message_sender_blocked || text == R.string.message_sender_deleted) {
            MessageState.IgnoredState.INSTANCE
        } else {
            MessageState.HiddenState.INSTANCE
        }

    override fun content(): Any = UnavailableContent(text)

    /** The placeholder entry (message_entry_placeholder: a single TextView). */
    override fun viewType(): Int = 10

    override fun bind(holder: MessageViewHolder, screens: WishlistScreens) {
        holder.messageId = message.id
        (holder.binding.root as TextView).setText(text)
    }

    override fun areContentsTheSame(other: DiffItem): Boolean =
        other is NoticeItem && other.message.id == message.id && other.text == text

    /** The message's id: the notice is the only part of its message. */
    override fun getValue(): Any = message.id

    /** One entry of the list. */
    override fun getSize(): Int = 1
}
