package unnamed

import android.net.Uri

/**
 * The single part MessageRenderer.buildItems gives a message whose content stands for it: a button
 * message's button ([ButtonContent], drawn as message_entry_button, MessageEntryFactory 2). Only
 * "goto" buttons are made into parts: a tap opens the in-app link the action's data holds.
 */
class ContentItem(
    message: ChatMessage,
    @JvmField val content: Any,
) : MessageItem(message) {

    private val button: ButtonContent = content as ButtonContent

    /** The content is the only part of its message. */
    override val info: PartInfo = PartInfo(false)

    override fun state(): MessageState = MessageState.FlagState.INSTANCE

    override fun content(): Any = content

    override fun viewType(): Int = 2

    override fun bind(holder: MessageViewHolder, screens: WishlistScreens) {
        super.bind(holder, screens)
        val view = (holder.binding as ButtonBinding).button
        val action = button.action
        view.text = action.text
        view.setOnClickListener {
            val data = action.data
            if (action.type == ActionType.GoTo && !data.isNullOrEmpty()) {
                screens.onOpenUri(Uri.parse(data))
            }
        }
    }

    override fun areContentsTheSame(other: DiffItem): Boolean =
        other is ContentItem && other.message.id == message.id && other.button.action == button.action

    /** The message's id: the content is the only part of its message. */
    override fun getValue(): Any = message.id

    override fun getSize(): Int = 1
}
