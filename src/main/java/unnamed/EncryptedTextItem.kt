package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The text part of an encrypted message (MessageRenderer.addTextEntries): drawn as the text row
 * (message_entry_text, MessageEntryFactory 17) with the text [text] gives once it is ready.
 */
class EncryptedTextItem(
    message: ChatMessage,
    reply: LabeledText?,
    reactions: List<ReactionWithUser>?,
    group: Boolean,
    @JvmField val text: Deferred<CharSequence>,
) : ReactionBadgeBinder(message, reply, reactions, group) {

    /** The text part carries the message's reply preview and reactions. */
    override val info: PartInfo = PartInfo(false)

    override fun state(): MessageState = MessageState.NoIdState.INSTANCE

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun content(): Any = TextEntry(if (text.isCompleted) text.getCompleted().toString() else null)

    override fun viewType(): Int = 17

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun bind(holder: MessageViewHolder, screens: WishlistScreens) {
        super.bind(holder, screens)
        UiHelpers3.applySpan(holder, if (message.sent) 1 else 2)
        val binding = holder.binding as TextBinding
        val view = binding.message
        if (text.isCompleted) {
            view.text = text.getCompleted()
        } else {
            view.text = null
            val id = message.id
            text.invokeOnCompletion { failure ->
                // Shown only while the holder still shows this message.
                if (failure == null) view.post { if (holder.messageId == id) view.text = text.getCompleted() }
            }
        }
        bindTimestamp(binding.status)
        bindReactions(holder, screens)
    }

    override fun areContentsTheSame(other: DiffItem): Boolean =
        super.areContentsTheSame(other) && (other as EncryptedTextItem).message.text == message.text

    override fun getValue(): Any = message.id

    override fun getSize(): Int = 1
}
