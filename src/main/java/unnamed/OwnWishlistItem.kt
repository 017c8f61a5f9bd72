package unnamed

import android.widget.TextView
import com.garvivel.android.messenger.R

/**
 * The part MessageRenderer.buildItems gives a "wishlist" message the user sent: the user shared
 * their wishlist into the chat. [kind] picks the row: kind 1 is the line of text in the shared
 * wishlist entry (view type 22, message_entry_wishlist_shared, whose AttachmentAudioBinding has the
 * same kind 1). No other kind is created.
 */
class OwnWishlistItem(
    message: ChatMessage,
    @JvmField val kind: Int,
) : MessageItem(message) {

    /** The wishlist stands for the whole message. */
    override val info: PartInfo = PartInfo(false)

    /** A content of its own (MessageState.FlagState: a wishlist). */
    override fun state(): MessageState = MessageState.FlagState.INSTANCE

    /** The wishlist is the message itself: it offers nothing to copy or save. */
    override fun content(): Any = message

    override fun viewType(): Int = when (kind) {
        1 -> 22
        else -> throw IllegalStateException("OwnWishlistItem kind $kind")
    }

    override fun bind(holder: MessageViewHolder, screens: WishlistScreens) {
        super.bind(holder, screens)
        holder.binding.root.findViewById<TextView>(R.id.message)!!.setText(R.string.message_wishlist_shared_self)
    }

    override fun areContentsTheSame(other: DiffItem): Boolean =
        other is OwnWishlistItem && other.message.id == message.id && other.kind == kind

    /** The message's id: the row is the only part of its message. */
    override fun getValue(): Any = message.id

    /** One entry of the list. */
    override fun getSize(): Int = 1
}
