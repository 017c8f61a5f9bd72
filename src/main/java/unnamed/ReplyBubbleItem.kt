package unnamed

import android.view.ViewGroup
import android.widget.TextView
import com.garvivel.android.messenger.R
import com.garvivel.messenger.coreui.ext.setOnUrlClickListener
import com.garvivel.messenger.coreui.view.BubbleView

/**
 * List item for a message that quotes an earlier one; itemType 0 binds the plain sent layout, any
 * other value binds the layout with the quote block.
 */
class ReplyBubbleItem(
    message: Message,
    reply: ReplyData?,
    bubbleStyle: List<*>,
    isSelf: Boolean,
    @JvmField val replyText: CharSequence,
    replyLinks: ArrayList<String>?,
    @JvmField val itemType: Int
) : BaseBubbleItem(message, reply, bubbleStyle, isSelf) {

    @JvmField
    val replyLinks: List<String>? = replyLinks

    /**
     * Any itemType other than 0 maps to view type 2, so an unknown value gets the quote layout,
     * not a crash.
     */
    override fun getViewType(): Int = when (itemType) {
        0 -> 1
        else -> 2
    }

    /**
     * Content counts as the same only when the base check passes and the reply text is equal;
     * reply links are not compared.
     */
    override fun isSameContent(newItem: BubbleItem): Boolean {
        return if (super.isSameContent(newItem)) {
            // Safe only because the base check is expected to reject items of another class before
            // this cast runs.
            val replyItem: ReplyBubbleItem = newItem as ReplyBubbleItem
            (replyItem.replyText == replyText)
        } else {
            false
        }
    }

    override fun createRenderer(): Renderer {
        val renderer = ReplyRenderer(replyText, replyLinks)
        return renderer
    }

    /**
     * The holder cast in each branch must match the view type chosen in getViewType, or binding
     * throws ClassCastException.
     */
    override fun bindView(holder: BaseViewHolder<BubbleItem?>, screen: WishlistScreens) {
        val msgAlignment = if (message.isSent) 1 else 2
        when (itemType) {
            0 -> {
                super.bindView(holder, screen)
                setFlag(holder, msgAlignment)
                val sentBubbleViews: SentBubbleViews = holder.vh as SentBubbleViews
                applyBubbleStyle(sentBubbleViews.frame, sentBubbleViews.textView, sentBubbleViews.timeView, screen)
                renderHeader(holder, screen)
            }

            else -> {
                super.bindView(holder, screen)
                setFlag(holder, msgAlignment)
                val receivedBubbleViews: ReceivedBubbleViews = holder.vh as ReceivedBubbleViews
                val quote: TextView = receivedBubbleViews.quote
                val bubble: BubbleView = receivedBubbleViews.bubble
                applyBubbleStyle(receivedBubbleViews.container, receivedBubbleViews.bodyText, receivedBubbleViews.timeText, screen)
                // Every color is set in both branches because recycled views keep whatever tint a
                // previous message left.
                if (message.isSent) {
                    val bg = receivedBubbleViews.background
                    bg.backgroundTintList = getColorStateList(bg.context, R.color.message_reply_sent_background)
                    quote.setTextColor(getColorStateList(quote.context, R.color.message_reply_sent_text))
                    bubble.setTextColor(getColorStateList(bubble.context, R.color.message_reply_sent_text))
                    bubble.setLinkTextColor(getColorStateList(bubble.context, R.color.message_reply_sent_link))
                } else {
                    val bg = receivedBubbleViews.background
                    bg.backgroundTintList = getColorStateList(bg.context, R.color.message_reply_received_background)
                    quote.setTextColor(getColorStateList(quote.context, R.color.message_reply_received_text))
                    bubble.setTextColor(getColorStateList(bubble.context, R.color.message_reply_received_text))
                    bubble.setLinkTextColor(getColorStateList(bubble.context, R.color.message_reply_received_link))
                }
                val replyData = reply
                // With no reply data the quote and its body are cleared to empty rather than left
                // showing a recycled quote.
                quote.setText(if (replyData != null) replyData.author else null)
                bubble.setText(if (replyData != null) replyData.body else null)
                renderHeader(holder, screen)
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
        // Margins go on the side opposite the bubble, so a sent bubble is pushed toward the end
        // edge and a received one toward the start.
        val lp = bubbleContainer.layoutParams as ViewGroup.MarginLayoutParams
        val margin = bubbleContainer.context.resources.getDimensionPixelSize(R.dimen.message_screen_margin)
        if (isSent) {
            lp.marginStart = margin
            lp.marginEnd = 0
        } else {
            lp.marginStart = 0
            lp.marginEnd = margin
        }
        // Reassigning the layout params makes the view request a new layout with the changed
        // margins.
        bubbleContainer.layoutParams = lp
        if (!isSent) {
            bubbleContainer.setBackgroundResource(R.drawable.bubble_received)
            bubbleText.setTextColor(getColorStateList(bubbleText.context, R.color.bubble_text_received))
            bubbleText.setLinkTextColor(getColorStateList(bubbleText.context, R.color.bubble_text_received_link))
            msgTime.setTextColor(getColorStateList(msgTime.context, R.color.message_time_color))
            val timeLp = msgTime.layoutParams as ViewGroup.MarginLayoutParams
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
        // Padding is zeroed after the background is set, since a background drawable can carry its
        // own padding.
        bubbleContainer.setPadding(0, 0, 0, 0)
        screen.bindBubble(bubbleContainer, message)
        // A new renderer is created on each bind, carrying the current reply text and links.
        screen.attachRenderer(bubbleContainer, message, createRenderer())
        // Without links the movement method is cleared, so a recycled view stops handling link
        // taps.
        if (replyLinks != null) {
            bubbleText.setOnUrlClickListener { url -> screen.openUrl(url) }
            // Shared movement method, created on first use
            var movementMethod = ClickableLinkMovementMethod.instance
            if (movementMethod == null) {
                movementMethod = ClickableLinkMovementMethod()
                ClickableLinkMovementMethod.instance = movementMethod
            }
            bubbleText.movementMethod = movementMethod
        } else {
            bubbleText.movementMethod = null
        }
        bubbleText.setText(replyText)
        // Messages that are not available are drawn at half opacity.
        if (message.isAvailable()) {
            bubbleText.setAlpha(1.0f)
        } else {
            bubbleText.setAlpha(0.5f)
        }
        bindTimeView(msgTime)
    }

    companion object {
        @JvmField
        val TEXT_VIEW_FACTORY = ViewHolderFactory(17)

        @JvmField
        val REPLY_VIEW_FACTORY = ViewHolderFactory(18)
    }
}
