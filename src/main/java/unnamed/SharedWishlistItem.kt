package unnamed

import com.garvivel.android.messenger.R

/**
 * The part MessageRenderer.buildItems gives a "wishlist" message another member sent: that member
 * shared their wishlist into the chat. [name] is the sender as the user knows them
 * (MessageFormatting.senderAmb), [profile] the sender's profile (null when they have none). It is
 * drawn in the shared wishlist entry (view type 15, message_entry_shared_wishlist: a line of text
 * and the wishlist button).
 */
class SharedWishlistItem(
    message: ChatMessage,
    @JvmField val name: String,
    @JvmField val profile: ProfileData?,
) : MessageItem(message) {

    /** The wishlist stands for the whole message. */
    override val info: PartInfo = PartInfo(false)

    /** A content of its own (MessageState.FlagState: a wishlist). */
    override fun state(): MessageState = MessageState.FlagState.INSTANCE

    /** The wishlist is the message itself: it offers nothing to copy or save. */
    override fun content(): Any = message

    override fun viewType(): Int = 15

    override fun bind(holder: MessageViewHolder, screens: WishlistScreens) {
        super.bind(holder, screens)
        val binding = holder.binding as WishlistBinding
        val context = binding.root.context
        binding.message.text = context.getString(R.string.message_wishlist_shared_other, name)
        binding.button.setText(R.string.wishlist_button)
    }

    override fun areContentsTheSame(other: DiffItem): Boolean =
        other is SharedWishlistItem && other.message.id == message.id && other.name == name &&
            other.profile == profile

    /** The message's id: the row is the only part of its message. */
    override fun getValue(): Any = message.id

    /** One entry of the list. */
    override fun getSize(): Int = 1
}
