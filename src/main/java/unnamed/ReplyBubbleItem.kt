/*
 * A chat-list row for a text message, drawn in one of two layouts chosen by itemType: the plain
 * bubble (view type 17) or the bubble with a quoted message above it (18). bind runs the base
 * binding and sets the side flag. It then calls applyBubbleStyle, which sets margins, background,
 * colours, click and long-press actions, link handling, text, alpha and timestamp, and binds
 * reactions last. The quote layout also tints the quote block and fills it from sender.
 * areContentsTheSame adds the reply text to the base comparison, and the companion holds the
 * descriptors for both view types.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import com.garvivel.android.messenger.R
import com.garvivel.messenger.core.ext.setOnUrlClickListener
import com.garvivel.messenger.coreui.view.BubbleView
// Each row type's descriptor: the layout MessageEntryFactory inflates for it (17 text, 18 with reply).
import unnamed.ViewTypeDescriptor as ViewHolderFactory
// The message's text part as the chat list draws it (MessageRenderer's RichTextItem): a part of
// ReactionBadgeBinder, bound into TextBinding (17) or, with the replied message, TextReplyBinding (18).
import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat.getColorStateList
import kotlin.math.roundToInt
import unnamed.ChatMessage as Message
import unnamed.LabeledText as ReplyData
import unnamed.ReactionBadgeBinder as BaseBubbleItem
import unnamed.TextBinding as SentBubbleViews
import unnamed.TextReplyBinding as ReceivedBubbleViews
// The long press's content of the row: its text with the links in it.
import unnamed.MenuContent as Renderer
import unnamed.Text as ReplyRenderer

class ReplyBubbleItem(
    message: Message,
    reply: ReplyData?,
    bubbleStyle: List<ReactionWithUser>?,
    isSelf: Boolean,
    @JvmField val replyText: CharSequence,
    replyLinks: List<LinkTarget>?,
    @JvmField val itemType: Int
) : BaseBubbleItem(message, reply, bubbleStyle, isSelf) {

    /**
     * A non-null list turns on URL clicks and the shared link movement method in applyBubbleStyle.
     * Null clears the movement method, so links in the text are not clickable.
     */
    @JvmField
    val replyLinks: List<LinkTarget>? = replyLinks

    /** The text part carries the message's reply preview and reactions (MessageRenderer). */
    override val info: PartInfo = PartInfo(false)

    /** The message's text part. */
    override fun state(): MessageState = MessageState.NoIdState.INSTANCE

    /** The message's text: the context menu copies it. */
    override fun content(): Any = TextEntry(message.text)

    override fun getValue(): Any? = message.id

    override fun getSize(): Int = 1

    /**
     * Any itemType other than 0 maps to view type 18, so an unknown value gets the quote layout,
     * not a crash.
     */
    override fun viewType(): Int = when (itemType) {
        // itemType 0 is the plain text layout. For example, itemType 3 returns 18 and is bound
        // through the quote branch of bind.
        0 -> 17
        else -> 18
    }

    /**
     * The cast runs only after the base comparison passes, so by then newItem must be a
     * ReplyBubbleItem, or the cast throws.
     */
    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return if (super.areContentsTheSame(newItem)) {
            val replyItem: ReplyBubbleItem = newItem as ReplyBubbleItem
            (replyItem.replyText == replyText)
        } else {
            false
        }
    }

    /**
     * The long-press content uses the same text and link list the bubble shows. applyBubbleStyle
     * builds a new one on each bind.
     */
    fun createRenderer(): Renderer {
        val renderer = ReplyRenderer(replyText, replyLinks)
        return renderer
    }

    override fun bind(holder: MessageViewHolder, screen: WishlistScreens) {
        // Passed to setFlag: 1 for a sent message, 2 for a received one.
        val msgAlignment = if (message.isSent) 1 else 2
        when (itemType) {
            0 -> {
                // Order in both branches: base bind, side flag, bubble styling, then reactions
                // last.
                super.bind(holder, screen)
                setFlag(holder, msgAlignment)
                val sentBubbleViews: SentBubbleViews = holder.binding as SentBubbleViews
                applyBubbleStyle(sentBubbleViews.root, sentBubbleViews.message, sentBubbleViews.status, screen)
                bindReactions(holder, screen)
            }

            else -> {
                super.bind(holder, screen)
                setFlag(holder, msgAlignment)
                val receivedBubbleViews: ReceivedBubbleViews = holder.binding as ReceivedBubbleViews
                val quote: TextView = receivedBubbleViews.replyUser
                val bubble: BubbleView = receivedBubbleViews.replyMessage
                applyBubbleStyle(receivedBubbleViews.root, receivedBubbleViews.message, receivedBubbleViews.status, screen)
                // The quote block follows the outer bubble's side, taking the sent palette on sent
                // messages and the received palette otherwise, for background, label, text and
                // links.
                if (message.isSent) {
                    val bg = receivedBubbleViews.replyLayer
                    bg.backgroundTintList = getColorStateList(bg.context, R.color.message_reply_sent_background)
                    quote.setTextColor(getColorStateList(quote.context, R.color.message_reply_sent_text))
                    bubble.setTextColor(getColorStateList(bubble.context, R.color.message_reply_sent_text))
                    bubble.setLinkTextColor(getColorStateList(bubble.context, R.color.message_reply_sent_link))
                } else {
                    val bg = receivedBubbleViews.replyLayer
                    bg.backgroundTintList = getColorStateList(bg.context, R.color.message_reply_received_background)
                    quote.setTextColor(getColorStateList(quote.context, R.color.message_reply_received_text))
                    bubble.setTextColor(getColorStateList(bubble.context, R.color.message_reply_received_text))
                    bubble.setLinkTextColor(getColorStateList(bubble.context, R.color.message_reply_received_link))
                }
                // When sender is null, both quote views get null text, which clears any text left
                // from an earlier bind.
                val replyData = sender
                quote.setText(if (replyData != null) replyData.label else null)
                bubble.setText(if (replyData != null) replyData.value else null)
                bindReactions(holder, screen)
            }
        }
    }

    fun applyBubbleStyle(
        bubbleContainer: ViewGroup,
        bubbleText: TextView,
        msgTime: TextView,
        screen: WishlistScreens
    ) {
        val isSent = message.isSent
        val lp = bubbleContainer.layoutParams as ViewGroup.MarginLayoutParams
        // The gap goes on the side away from the bubble's own edge. A sent row gets it at the
        // start, a received row at the end, and the opposite margin is zeroed so a reused view
        // keeps no old value.
        val margin = bubbleContainer.context.resources.getDimensionPixelSize(R.dimen.message_screen_margin)
        if (isSent) {
            lp.marginStart = margin
            lp.marginEnd = 0
        } else {
            lp.marginStart = 0
            lp.marginEnd = margin
        }
        bubbleContainer.layoutParams = lp
        if (!isSent) {
            bubbleContainer.setBackgroundResource(R.drawable.bubble_received)
            bubbleText.setTextColor(getColorStateList(bubbleText.context, R.color.bubble_text_received))
            bubbleText.setLinkTextColor(getColorStateList(bubbleText.context, R.color.bubble_text_received_link))
            msgTime.setTextColor(getColorStateList(msgTime.context, R.color.message_time_color))
            val timeLp = msgTime.layoutParams as ViewGroup.MarginLayoutParams
            // Converted at the screen density. At density 2.0, 6 dp is 12 px here, and the sent
            // branch's 1 dp is 2 px.
            timeLp.marginEnd = dpToPx(msgTime.context, dp(6))
            msgTime.layoutParams = timeLp
        } else {
            bubbleContainer.setBackgroundResource(R.drawable.bubble_sent)
            bubbleText.setTextColor(getColorStateList(bubbleText.context, R.color.bubble_text_sent))
            bubbleText.setLinkTextColor(getColorStateList(bubbleText.context, R.color.bubble_text_sent_link))
            msgTime.setTextColor(getColorStateList(msgTime.context, R.color.message_sent_time_color))
            val timeLp = msgTime.layoutParams as ViewGroup.MarginLayoutParams
            timeLp.marginEnd = dpToPx(msgTime.context, dp(1))
            msgTime.layoutParams = timeLp
        }
        // Runs after setBackgroundResource, so any padding the new background drawable applied is
        // reset to zero.
        bubbleContainer.setPadding(0, 0, 0, 0)
        screen.onViewClick(bubbleContainer, message)
        // The long-press action gets a fresh renderer built from replyText and replyLinks.
        WishlistScreens.bindAction(screen, bubbleContainer, message, createRenderer())
        if (replyLinks != null) {
            bubbleText.setOnUrlClickListener { url -> screen.onOpenUri(Uri.parse(url)) }
            // Shared movement method, created on first use
            var movementMethod = ClickableLinkMovementMethod.instance
            // One movement method is created lazily and stored in the shared instance field, and
            // every later row reuses it.
            if (movementMethod == null) {
                movementMethod = ClickableLinkMovementMethod()
                ClickableLinkMovementMethod.instance = movementMethod
            }
            bubbleText.movementMethod = movementMethod
        } else {
            bubbleText.movementMethod = null
        }
        // The text is set after the movement method, so links in replyText are handled by whatever
        // method was just chosen.
        bubbleText.setText(replyText)
        // A message whose isAvailable check fails is drawn at half opacity; otherwise it is fully
        // opaque.
        if (message.isAvailable()) {
            bubbleText.setAlpha(1.0f)
        } else {
            bubbleText.setAlpha(0.5f)
        }
        bindTimestamp(msgTime)
    }

    companion object {
        /**
         * These descriptors match viewType: 17 for the plain layout and 18 for the quote layout.
         */
        @JvmField
        val TEXT_VIEW_FACTORY = ViewHolderFactory(17)

        @JvmField
        val REPLY_VIEW_FACTORY = ViewHolderFactory(18)
    }
}

/** Which side the row's bubble keeps to: 1 for a sent message, 2 for a received one. */
private fun setFlag(holder: MessageViewHolder, side: Int) = UiHelpers3.applySpan(holder, side)

/** Sent by this account: the side the bubble is drawn on. */
private val Message.isSent: Boolean
    get() = sent

/** Messages of the legacy states are drawn fully opaque (as the attachment rows draw them). */
private fun Message.isAvailable(): Boolean = isLegacy()

/** [value] density-independent pixels. */
private fun dp(value: Int): Float = value.toFloat()

/** [dp] density-independent pixels in pixels of [context]'s screen. */
private fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).roundToInt()
