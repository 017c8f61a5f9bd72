package unnamed

import kotlin.uuid.Uuid

/**
 * One displayed part of a chat message. MessageRenderer.buildItems turns a message (with its reply
 * target, reactions and attachments) into a list of these: its text, each attachment, each link
 * preview, or a single notice when the message can't be shown. The chat list draws them; the
 * context menu (UiStateHandler.bindContextMenu) draws the one it was opened on, which
 * MessagePagingContinuation kind 1 picks by [state].
 */
abstract class MessageItem(
    /** The message this part belongs to. */
    @JvmField val message: ChatMessage,
) : ListRow() {

    /** The same message, under the name the context menu reads it by. */
    val data: ChatMessage
        get() = message

    /** The part's key in the paged list: its message's id (InitialLoadScroller scrolls to it). */
    @JvmField val entry: RowKey = RowKey(message.id)

    /**
     * What the part holds as the chat list groups parts by sender (MessageHelper): its [content]
     * when that is a message's text, link or attachment; a notice in place of the message is a
     * system row. The marker rows answer their own marker.
     */
    open fun body(): MessageBody = content() as? MessageBody ?: SystemMarker.INSTANCE

    /** Who sent the part's message: the chat list groups consecutive parts by it (MessageHelper). */
    fun sender(): Uuid? = message.sender

    /** Where the part stands among the parts of its message. */
    abstract val info: PartInfo

    /**
     * Which part of the message this is: its text ([MessageState.NoIdState]), an attachment
     * ([MessageState.FirstIdState]), a link ([MessageState.SecondIdState]), a content of its own
     * ([MessageState.FlagState]), or a notice in place of the message ([MessageState.HiddenState],
     * [MessageState.IgnoredState]).
     */
    abstract fun state(): MessageState

    /** What the part shows; the context menu offers copy, save and reply by it. */
    abstract fun content(): Any

    /** The layout the part is drawn with. */
    abstract override fun viewType(): Int

    /**
     * The part's item view type as the list adapter hands it to MessageEntryFactory: [baseFlags]
     * with the holder's flag bits on top (ReactionBadgeBinder adds 4096 when it shows a reaction
     * badge).
     */
    open fun getFlags(): Int = baseFlags()

    /** The view type alone, without any holder flag. */
    fun baseFlags(): Int = viewType()

    /**
     * Fills [holder], inflated for [viewType], with this part; [screens] takes its clicks. The base
     * records which message the holder shows; each part fills its views on top.
     */
    open fun bind(holder: MessageViewHolder, screens: WishlistScreens) {
        holder.messageId = message.id
    }

    /** Whether [other] shows the same as this part, so the list keeps its view as it is. */
    abstract fun areContentsTheSame(other: DiffItem): Boolean

    final override fun isSameContent(other: DiffItem): Boolean = areContentsTheSame(other)

    /**
     * [flag] is set on every part but the first one of its message: only the first carries the
     * reply preview and the reactions (MessageRenderer.buildItems).
     */
    class PartInfo(@JvmField val flag: Boolean)

    /** The key of a part in the paged list: [key] is its message's id. */
    class RowKey(@JvmField val key: Long)
}
