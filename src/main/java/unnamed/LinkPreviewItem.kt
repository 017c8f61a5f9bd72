/*
 * Renders a message's link preview as a list row of view type 12, binding a title, description,
 * preview image, site icon and domain. Rows are compared by their base fields plus the preview
 * data, and both the menu payload and the content wrap that same preview. Bind fills the views,
 * then sets the background and side margin by whether the message was sent. Images are loaded
 * through the app-wide coil loader straight into their views.
 */
package unnamed

import android.view.ViewGroup

import com.garvivel.android.messenger.R

import java.util.Locale
import unnamed.ReactionWithUser as Reaction
// The link row's descriptor: the layout MessageEntryFactory inflates for it (12).
import unnamed.ViewTypeDescriptor as ItemCallback
// The long press's content of the row.
import unnamed.MenuContent as ItemPayload
// The image loading is coil's: the app-wide loader and its request builder.
import coil3.SingletonImageLoader as SingletonProvider
import coil3.request.ImageRequest.Builder as ImageRequestBuilder
import coil3.request.target
import coil3.Image
import coil3.request.ImageRequest

class LinkPreviewItem(
    message: ChatMessage,
    label: LabeledText?,
    list: List<Reaction>?,
    selected: Boolean,
    @JvmField val preview: LinkPreviewData,
) : ReactionBadgeBinder(message, label, list, selected) {

    /** Only the first part of a message carries the reply preview (MessageRenderer). */
    override val info: PartInfo = PartInfo(label == null)

    /**
     * The item's value is the preview's timestamp, which may be null.
     */
    override fun getValue(): Any? = getTimestamp()

    override fun getSize(): Int = 1

    /**
     * Kept equal to the 12 passed to VIEW_TYPE_FACTORY below.
     */
    override fun viewType(): Int = 12

    /**
     * Once the shared fields match, two rows still differ whenever their preview data differs.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (!super.areContentsTheSame(other)) return false
        return Objects3.areEqual((other as LinkPreviewItem).preview, preview)
    }

    fun getTimestamp(): Long? = preview.timestamp

    /** The link's part of its message, by the id of the link's metadata row. */
    override fun state(): MessageState = MessageState.SecondIdState(preview.entity)

    /** The link with its preview: the context menu copies its address. */
    override fun content(): Any = LinkEntry(preview)

    fun createState(): ItemPayload = LinkPreviewPayload(preview)

    override fun bind(holder: MessageViewHolder, screens: WishlistScreens) {
        super.bind(holder, screens)
        val message = this.message
        val sent = message.sent
        UiHelpers3.applySpan(holder, if (sent) 1 else 2)
        val p = holder.binding as LinkBinding
        val container = p.root
        val divider = p.previewSeparator
        val titleView = p.title
        val subtitleView = p.description
        val iconView = p.icon
        val imageView = p.preview
        // The whole row is drawn fully opaque only for a legacy message, and every other message
        // is drawn at half alpha.
        container.alpha = if (message.isLegacy()) 1.0f else 0.5f
        val previewData = preview
        val meta = previewData.meta
        val uri = previewData.url
        titleView.text = meta.heading
        // 8 and 0 are View.GONE and View.VISIBLE, so a null or empty heading removes the title
        // from the layout; the description follows the same rule.
        titleView.visibility = if (meta.heading.isNullOrEmpty()) 8 else 0
        subtitleView.text = meta.summary
        subtitleView.visibility = if (meta.summary.isNullOrEmpty()) 8 else 0
        val context = container.getContext()
        val loader = SingletonProvider.get(context)
        val images = meta.images
        // Only the first image of the metadata is used, and a null or empty list yields no image.
        val image: PreviewImage? = if (images == null) {
            null
        } else {
            if (images.isEmpty()) {
                null
            } else {
                images.get(0) as PreviewImage
            }
        }
        val imageUrl = image?.url
        // A first image whose url is null or "" takes the else branch, which clears and hides the
        // image view so no picture from an earlier binding stays visible.
        if (imageUrl != null && imageUrl.isNotEmpty()) {
            imageView.visibility = 0
            val request = ImageRequestBuilder(imageView.getContext())
            request.data(imageUrl)
            request.target(imageView)
            // The placeholder and the error image both show the link-preview drawable, passed with
            // different second arguments.
            request.placeholder(BotQueryTask(R.drawable.ic_messages_link_preview, 12) as (ImageRequest) -> Image?)
            request.error(BotQueryTask(R.drawable.ic_messages_link_preview, 11) as (ImageRequest) -> Image?)
            loader.enqueue(request.build())
        } else {
            imageView.setImageDrawable(null)
            imageView.visibility = 8
        }
        val iconUrl = meta.iconUrl
        if (iconUrl != null && iconUrl.isNotEmpty()) {
            // The separator is shown and hidden together with the icon.
            divider.visibility = 0
            iconView.visibility = 0
            val iconRequest = ImageRequestBuilder(iconView.getContext())
            iconRequest.data(iconUrl)
            iconRequest.target(iconView)
            loader.enqueue(iconRequest.build())
        } else {
            iconView.setImageDrawable(null)
            iconView.visibility = 8
            divider.visibility = 8
        }
        val host = uri.getHost()
        val hostDisplay: String? = host?.lowercase(Locale.getDefault())?.let { lower ->
            if (ParseUtil.startsWith(lower, "www.", false)) lower.substring(4) else lower
        }
        p.domain.text = hostDisplay
        if (sent) {
            container.setBackgroundResource(R.drawable.message_attachment_bg_sent)
        } else {
            container.setBackgroundResource(R.drawable.message_attachment_bg_received)
        }
        val resources = container.context.resources
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.spacer_1)
        val layoutParams = container.layoutParams
        if (layoutParams != null) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // A sent row gets spacer_1 pixels on its start side and a received row gets them on
            // its end side.
            params.marginStart = if (sent) dimensionPixelSize else 0
            params.marginEnd = if (sent) 0 else dimensionPixelSize
            container.layoutParams = params
            // The layout callback, long-press action, timestamp and reactions are bound only when
            // layout params exist.
            screens.onLayoutUri(container, message, uri)
            WishlistScreens.bindAction(screens, container, message, createState())
            bindTimestamp(p.status)
            bindReactions(holder, screens)
        } else {
            ErrorLog.fail("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
        }
    }

    companion object {
        @JvmField
        val VIEW_TYPE_FACTORY: ItemCallback = ItemCallback(12)
    }
}
