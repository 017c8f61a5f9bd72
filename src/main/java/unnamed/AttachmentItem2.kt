/*
 * Renders one attachment of a chat message as a list row, choosing among five layouts from the
 * viewType constructor value: file, picture, video, and two voice-player layouts. viewType() turns
 * that value into the id the list uses to pick a layout, and the companion factories carry the
 * same ids, so bind can cast holder.binding to the matching binding class. Each bind branch first
 * lets ReactionBadgeBinder bind the shared parts, then applies sent or received styling, wires tap
 * and long-press handlers to the chat screen, and in most branches binds a timestamp. Picture and
 * video rows load their thumbnail through coil, and video rows also show how many days the
 * download stays available.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.garvivel.android.messenger.R
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import unnamed.PictureBinding as MediaBinding
import unnamed.ReactionWithUser as AttachmentInfo
import unnamed.VoiceReceivedBinding as AudioBinding
import unnamed.VoiceSentBinding as ContactBinding
// Each row type's descriptor: the layout MessageEntryFactory inflates for it.
import unnamed.ViewTypeDescriptor as ItemFactory
// The image loading is coil's: the app-wide loader, its request builder and size resolver.
import coil3.Image
import coil3.SingletonImageLoader as SingletonProvider
import coil3.request.ImageRequest
import coil3.request.ImageRequest.Builder as ImageRequestBuilder
import coil3.request.target
import coil3.size.Size
import coil3.size.SizeResolver
// The placeholder and error image of a request (kinds 12 and 11), as LinkPreviewItem makes them.
import unnamed.BotQueryTask as ImageTypeMapper

/**
 * item is the attachment this row shows; viewType selects both the bind branch and the id from
 * viewType(), and both values take part in areContentsTheSame.
 */
class AttachmentItem2(
    message: ChatMessage,
    label: LabeledText?,
    items: List<AttachmentInfo>?,
    grouped: Boolean,
    @JvmField val item: DownloadItem,
    @JvmField val viewType: Int
) : ReactionBadgeBinder(message, label, items, grouped) {

    /** Only the first part of a message carries the reply preview (MessageRenderer). */
    override val info: PartInfo = PartInfo(label == null)

    /**
     * Returns the owning message's id, so every attachment row of the same message yields the same
     * value.
     */
    override fun getValue(): Any? = message.id

    /**
     * Each attachment counts as a single entry.
     */
    override fun getSize(): Int = 1

    /** The attachment's part of its message. */
    override fun state(): MessageState = MessageState.FirstIdState(item)

    /** The attachment: the context menu saves it. */
    override fun content(): Any = AttachmentEntry(item)

    /** What the row's long press hands the chat screen: its attachment. */
    fun items(): MenuContent = AttachmentMenuTarget(item)

    /**
     * Items are equal only when the base content and the attachment both match.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        // The cast below assumes other is an AttachmentItem2 whenever the base check passes; any
        // other DiffItem type reaching it throws ClassCastException.
        if (!super.areContentsTheSame(other)) return false
        val o = other as AttachmentItem2
        // Two rows for the same attachment but different layouts, such as viewType 1 and 2, count
        // as changed, so the row is rebound.
        return o.viewType == viewType && Objects3.areEqual(o.item, item)
    }

    /**
     * Maps viewType 0 to 3 onto fixed view-type ids. Any other value gives 21 and is bound by the
     * contact branch of bindViewHolder.
     */
    override fun viewType(): Int {
        // Example: viewType 2 returns 19, the id of videoFactory; viewType 7 or -1 falls through
        // to 21, the id of contactFactory.
        return when (viewType) {
            0 -> 9
            1 -> 14
            2 -> 19
            3 -> 20
            else -> 21
        }
    }

    override fun bind(holder: MessageViewHolder, screens: WishlistScreens) {
        val message = this.message
        val label = sender
        val download = item
        // Every branch calls super.bind before its own work and casts holder.binding to one
        // binding class; the cast throws if the holder was inflated for a different id than
        // viewType() returned.
        when (viewType) {
            0 -> {
                super.bind(holder, screens)
                val binding = holder.binding as FileBinding
                // Both the sent and the received case set a background explicitly, so a recycled
                // holder never keeps the other side's drawable.
                if (message.sent) {
                    binding.bubble.setBackgroundResource(R.drawable.message_attachment_bg_sent)
                } else {
                    binding.bubble.setBackgroundResource(R.drawable.message_attachment_bg_received)
                }
                binding.fileName.text = download.fileName
                screens.onViewClick(binding.bubble, message)
                // onViewClick handles a tap on the bubble, while onBind gets the attachment menu
                // target from items() together with a callback built around this binding.
                screens.onBind(binding.bubble, message, items(), CallbackBinding(20, binding))
                bindTimestamp(binding.footer)
            }
            1 -> {
                super.bind(holder, screens)
                val binding = holder.binding as MediaBinding
                val root = binding.root
                val image = binding.image
                val outer = binding.outerFrame
                // Legacy messages draw at full opacity and all others at 0.5, applied to the whole
                // outer frame including the image inside it.
                outer.alpha = if (message.isLegacy()) 1.0f else 0.5f
                if (message.sent) {
                    outer.setBackgroundResource(R.drawable.message_attachment_bg_outer_sent)
                    image.setBackgroundResource(R.drawable.message_attachment_bg_inner_sent)
                } else {
                    outer.setBackgroundResource(R.drawable.message_attachment_bg_outer_received)
                    image.setBackgroundResource(R.drawable.message_attachment_bg_inner_received)
                }

                // The sized URL is both the request data and the memory-cache key, so rebinding
                // the same attachment can be served from memory instead of being fetched again.
                val imageUrl = QuizItemView.withImageSize(download)
                val imageLoader = SingletonProvider.get(image.context)
                val request = ImageRequestBuilder(image.context)
                request.data(imageUrl)
                request.target(image)
                // Size.ORIGINAL makes coil decode at the source's own dimensions rather than the
                // view's.
                request.size(SizeResolver(Size.ORIGINAL))
                request.memoryCacheKey(imageUrl)

                // Only audio downloads get the audio icon as placeholder and error image; other
                // attachments show nothing until the image arrives or fails.
                if (download.isAudio()) {
                    val iconRes = R.drawable.ic_attachment_audio
                    request.placeholder(ImageTypeMapper(iconRes, 12) as (ImageRequest) -> Image?)
                    request.error(ImageTypeMapper(iconRes, 11) as (ImageRequest) -> Image?)
                }
                // enqueue returns at once; coil sets the image on the target view when the load
                // finishes.
                imageLoader.enqueue(request.build())
                screens.onViewAction(root, message, download)
                // Tap and long press both go on the root here; the tap handler receives the
                // download itself, and bindAction attaches the long-press menu target.
                WishlistScreens.bindAction(screens, root, message, items())
                bindTimestamp(binding.footer)
            }
            2 -> {
                super.bind(holder, screens)
                val binding = holder.binding as VideoBinding
                val topFrame = binding.cancelDownload
                val inner = binding.picture
                val root = binding.attachmentSave
                val innerCopy = binding.overlay
                val sizeText = binding.expiration
                val outer = binding.content
                val legacy = message.isLegacy()
                val sent = message.sent
                outer.alpha = if (legacy) 1.0f else 0.5f
                // Sent and received bubbles are anchored to opposite sides
                if (sent) {
                    // When sent, the frame and expiry text are pinned to the parent end and the
                    // save button and cancel icon to the start; the else branch mirrors this. Each
                    // side clears the opposite constraint with UNSET so a recycled row never keeps
                    // both anchors, and reassigning layoutParams requests a new layout.
                    val outerParams = outer.layoutParams as ConstraintLayout.LayoutParams
                    outerParams.startToStart = ConstraintSet.UNSET
                    outerParams.endToEnd = ConstraintSet.PARENT_ID
                    outer.layoutParams = outerParams
                    val textParams = sizeText.layoutParams as ConstraintLayout.LayoutParams
                    textParams.startToStart = ConstraintSet.UNSET
                    textParams.endToEnd = ConstraintSet.PARENT_ID
                    sizeText.layoutParams = textParams
                    val buttonParams = root.layoutParams as ConstraintLayout.LayoutParams
                    buttonParams.startToStart = ConstraintSet.PARENT_ID
                    buttonParams.endToEnd = ConstraintSet.UNSET
                    root.layoutParams = buttonParams
                    val iconParams = topFrame.layoutParams as ConstraintLayout.LayoutParams
                    iconParams.startToStart = ConstraintSet.PARENT_ID
                    iconParams.endToEnd = ConstraintSet.UNSET
                    topFrame.layoutParams = iconParams
                } else {
                    val outerParams = outer.layoutParams as ConstraintLayout.LayoutParams
                    outerParams.startToStart = ConstraintSet.PARENT_ID
                    outerParams.endToEnd = ConstraintSet.UNSET
                    outer.layoutParams = outerParams
                    val textParams = sizeText.layoutParams as ConstraintLayout.LayoutParams
                    textParams.startToStart = ConstraintSet.PARENT_ID
                    textParams.endToEnd = ConstraintSet.UNSET
                    sizeText.layoutParams = textParams
                    val buttonParams = root.layoutParams as ConstraintLayout.LayoutParams
                    buttonParams.startToStart = ConstraintSet.UNSET
                    buttonParams.endToEnd = ConstraintSet.PARENT_ID
                    root.layoutParams = buttonParams
                    val iconParams = topFrame.layoutParams as ConstraintLayout.LayoutParams
                    iconParams.startToStart = ConstraintSet.UNSET
                    iconParams.endToEnd = ConstraintSet.PARENT_ID
                    topFrame.layoutParams = iconParams
                }

                if (sent) {
                    outer.setBackgroundResource(R.drawable.message_attachment_bg_outer_sent)
                    inner.setBackgroundResource(R.drawable.message_attachment_bg_inner_sent)
                    // The overlay gets the same inner background as the picture so both share one
                    // shape.
                    innerCopy.setBackgroundResource(R.drawable.message_attachment_bg_inner_sent)
                } else {
                    outer.setBackgroundResource(R.drawable.message_attachment_bg_outer_received)
                    inner.setBackgroundResource(R.drawable.message_attachment_bg_inner_received)
                    innerCopy.setBackgroundResource(R.drawable.message_attachment_bg_inner_received)
                }

                val imageUrl = QuizItemView.withImageSize(download)
                val imageLoader = SingletonProvider.get(inner.context)
                val request = ImageRequestBuilder(inner.context)
                request.data(imageUrl)
                request.target(inner)
                request.size(SizeResolver(Size.ORIGINAL))
                request.memoryCacheKey(imageUrl)
                // 0 stands for no icon, so non-audio videos get neither a placeholder nor an error
                // image.
                val iconRes = if (download.isAudio()) R.drawable.ic_attachment_audio else 0
                if (iconRes != 0) {
                    request.placeholder(ImageTypeMapper(iconRes, 12) as (ImageRequest) -> Image?)
                    request.error(ImageTypeMapper(iconRes, 11) as (ImageRequest) -> Image?)
                }
                imageLoader.enqueue(request.build())
                screens.onViewAction(innerCopy, message, download)
                WishlistScreens.bindAction(screens, innerCopy, message, items())
                val session = screens.getSession()
                // Without a session or a DownloadRef no availability can be computed, so the
                // expiry text, save button and download indicators are all hidden.
                if (session == null || download !is DownloadRef) {
                    hideViews(binding)
                } else {
                    // check throws IllegalStateException if the holder isn't an
                    // ItemHolderWithListener.
                    check(holder is ItemHolderWithListener)
                    val targetDate = download.dateOfBirth
                    // Days left until the video is no longer available
                    val days = if (targetDate == null) 0 else {
                        val date = LocalDate.now()
                        val localDate = targetDate
                        // until counts whole days from today: a date 10 days ahead gives 10, today
                        // gives 0 and yesterday gives -1.
                        date.until(localDate, ChronoUnit.DAYS).toInt()
                    }
                    // Zero or negative means expired or undated, so the row shows no expiry text
                    // or save controls.
                    if (days <= 0) {
                        hideViews(binding)
                    } else {
                        val context = binding.root.context
                        // days both selects the plural form and fills in the number, so 1 and 5
                        // can pick different wording.
                        sizeText.text = context.resources.getQuantityString(
                            R.plurals.attachment_video_availability,
                            days, days
                        )
                        // Fewer than 7 days left uses the error colour: 6 gives error, while 7
                        // gives tertiary text.
                        val colorRes = if (days < 7) R.color.error else R.color.text_tertiary
                        val textContext = sizeText.context
                        sizeText.setTextColor(textContext.getColor(colorRes))
                        sizeText.visibility = View.VISIBLE
                        // The save button shows only for video downloads, and only while
                        // getSession() still returns a session; it is read again here rather than
                        // reusing session.
                        root.visibility = if (!download.isVideo() || screens.getSession() == null) View.GONE else View.VISIBLE
                        (holder as ResultCallback10).onResult(
                            "download-state",
                            session.fetchDownloadState(download.id),
                            StateHandler(binding, this, 26, session)
                        )
                    }
                }
                // Video rows put the timestamp in the status view rather than a footer.
                bindTimestamp(binding.status)
            }
            3 -> {
                super.bind(holder, screens)
                val binding = holder.binding as AudioBinding
                val root = binding.root
                screens.onViewClick(root, message)
                WishlistScreens.bindAction(screens, root, message, items())
                // Both voice layouts bind the reply preview with the sender label; the boolean is
                // false here and true in the last branch.
                MessageUtils.bindReply(binding, binding.reply, label, false)
                val listenerHolder = holder as ItemHolderWithListener
                // getStore() must be non-null here, since !! throws NullPointerException
                // otherwise.
                val store = screens.getStore()!!
                Utils.bindPlayerTime(VoiceMessageReceivedPlayer(binding), listenerHolder, download, store)
            }
            else -> {
                super.bind(holder, screens)
                // Any viewType outside 0 to 3 lands here, matching the 21 that viewType() returns
                // for them.
                val binding = holder.binding as ContactBinding
                val root = binding.root
                screens.onViewClick(root, message)
                WishlistScreens.bindAction(screens, root, message, items())
                MessageUtils.bindReply(binding, binding.reply, label, true)
                val listenerHolder = holder as ItemHolderWithListener
                val store = screens.getStore()!!
                Utils.bindPlayerTime(ContactReceivedPlayer(binding), listenerHolder, download, store)
                bindTimestamp(binding.status)
            }
        }
    }

    /**
     * Each factory's id equals one value returned by viewType() (9, 14, 19, 20 or 21), so a holder
     * inflated from it carries the binding that the matching bind branch casts to.
     */
    companion object {
        @JvmField
        val fileFactory = ItemFactory(9)
        @JvmField
        val mediaFactory = ItemFactory(14)
        @JvmField
        val videoFactory = ItemFactory(19)
        @JvmField
        val audioFactory = ItemFactory(20)
        @JvmField
        val contactFactory = ItemFactory(21)

        /**
         * Resets every expiry and download control of a video row; the click listener is removed
         * and clickability cleared as well, so a hidden, recycled save button cannot still react.
         */
        @JvmStatic
        fun hideViews(binding: VideoBinding) {
            val button = binding.attachmentSave
            button.setOnClickListener(null)
            button.isClickable = false
            button.visibility = View.GONE
            binding.downloading.visibility = View.GONE
            binding.cancelDownload.visibility = View.GONE
            binding.expiration.visibility = View.GONE
        }
    }
}
