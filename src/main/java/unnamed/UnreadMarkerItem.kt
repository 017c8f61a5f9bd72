package unnamed

import com.garvivel.android.messenger.R

/**
 * The unread divider the paged chat list shows above the first message not yet read
 * (ReadMarkerLambda); [message] is that first unread message, so the date pass (SeparatorLambda)
 * dates the divider by it.
 */
class UnreadMarkerItem(message: ChatMessage) : MessageItem(message) {

    override val info: PartInfo = PartInfo(false)

    /** Not a part of the message: the context menu never picks it (MessagePagingContinuation kind 1). */
    override fun state(): MessageState = MessageState.HiddenState.INSTANCE

    override fun body(): MessageBody = UnreadMarker.INSTANCE

    override fun content(): Any = R.string.message_unread_boundary

    /** message_entry_boundary (BoundaryBinding). */
    override fun viewType(): Int = 1

    override fun bind(holder: MessageViewHolder, screens: WishlistScreens) {
        (holder.binding as BoundaryBinding).message.setText(R.string.message_unread_boundary)
    }

    override fun areContentsTheSame(other: DiffItem): Boolean =
        other is UnreadMarkerItem && other.message.id == message.id

    override fun getValue(): Any = "unread:${message.id}"

    override fun getSize(): Int = 1
}
