/*
 * Turns a chat message into the list of display items for a conversation view. buildItems picks
 * one path by message state and kind. Plain and encrypted messages go through buildReplySubtitle
 * for the replied message, then addTextEntries, then one item per attachment; addTextEntries and
 * buildReplySubtitle call resolveLinkRanges to map detected link ranges to targets. Per-message
 * emoji-only flags and detected links are kept in hash maps keyed by message id. These maps live
 * as long as the renderer and are shared between the message path and the reply-preview path.
 */
package unnamed

import android.content.Context
import android.text.Spannable
import androidx.emoji2.text.EmojiSpan
import com.garvivel.android.messenger.R
import kotlin.uuid.ExperimentalUuidApi
import unnamed.ChatInfo2 as Conversation
import unnamed.DownloadItem as Attachment
import unnamed.GeneratedLinks as DetectedLinks
import unnamed.LinkGenerator as LinkDetector
import unnamed.LinkGenerator.Companion as LinkDetectors
import unnamed.TextItem2 as EmojiOnlyItem
import androidx.emoji2.text.EmojiCompat as EmojiProcessor
import androidx.emoji2.text.EmojiCompat as EmojiSupport
import unnamed.LabeledText as ReplyPreview
import unnamed.ReactionWithUser as MessageButton
import unnamed.MessageItem as ChatMessageItem
import unnamed.MessageSyncRepository as MessageScope
import unnamed.ResourceHolder as MessageCache
// A button message's action kind: the server's action vocabulary (goto/invite/unsupported), as pop-ups use it.
import unnamed.ActionType as ButtonActionType
// The link resolver is the link repository that LinkMetaRepository.daoFlow hands out (LinkResolver.kt).
import unnamed.LinkMetaRepository as LinkResolver
// The text row (MessageEntryFactory 17, with the replied message 18).
import unnamed.ReplyBubbleItem as RichTextItem
// Another member's shared wishlist (MessageEntryFactory 15); unnamed.WishlistItem is the xavatar catalog row.
import unnamed.SharedWishlistItem as WishlistItem

/**
 * Holds its collaborators and caches in loosely typed fields and casts them to their real types
 * where they are used.
 */
class MessageRenderer {
    val context: Context
    /**
     * Created on first use by getLinkDetector and reused for every later call.
     */
    var linkDetector: Any? = null
    /**
     * Maps message id to whether its text is emoji only; it is written only after an emoji scan
     * has actually run.
     */
    var emojiCache: Any? = null
    /**
     * Maps message id to the links detected in its text; both addTextEntries and
     * buildReplySubtitle read and fill it.
     */
    var linkCache: Any? = null
    val scope: Any?
    var attachmentSource: Any? = null
    /**
     * When false, one-to-one conversations check whether the sender was deleted or blocked before
     * any text is shown.
     */
    var built = false

    constructor(context: Context, scope: MessageScope, cache: MessageCache, useSocket: Boolean) {
        this.context = context
        this.scope = scope
        attachmentSource = cache
        built = useSocket
        emojiCache = HashMap<Long, Boolean>()
        linkCache = HashMap<Long, DetectedLinks?>()
    }

    /**
     * Creates the detector through the companion factory only when the field is still null.
     */
    suspend fun getLinkDetector(): LinkDetector {
        if (linkDetector as LinkDetector? == null) {
            linkDetector = LinkDetectors.create(context)
        }
        return linkDetector as LinkDetector? ?: throw UninitializedPropertyAccessException("_linkDetector")
    }

    /**
     * Converts a [ChatMessage] into the list of [ChatMessageItem] to display.
     *
     * Special contents, buttons and wishlists are handled first; reported, blocked
     * and deleted messages produce a single notice.
     */
    suspend fun buildItems(
        claims: Conversation,
        message: ChatMessage,
        parentMessage: ChatMessage?,
        buttons: List<MessageButton>,
        attachments: List<Attachment>,
        itemIndex: LinkResolver?,
    ): List<ChatMessageItem> {
        val items = ArrayList<ChatMessageItem>()

        // A non-null special content ends the build here: supported content gives one ContentItem,
        // and unsupported or empty content gives an empty list.
        val special = MessageContents.specialContent(message, claims)
        val kind = message.kind
        val isOwn = message.isOwn
        if (special != null) {
            if (special !is UnsupportedContent && special !is EmptyContent) {
                items.add(ContentItem(message, special))
                return items
            }
            return items
        }

        // Messages with no kind or with encrypted text take this path; reported,
        // unavailable-sender and deleted notices are checked in that order, and the first match
        // returns a single notice.
        if (kind == null || message.isEncrypted()) {
            // Reported by someone else — returns early
            if (message.isReported && !isOwn) {
                items.add(NoticeItem(message, R.string.message_reported))
                return items
            }

            // Sender blocked or deleted — returns early
            if (!built && !claims.isGroup()) {
                // Runs only when built is false and the conversation is not a group; a sender that
                // is unavailable replaces the whole message with a deleted or blocked notice.
                val amb = MessageFormatting.senderAmb(message, claims)
                if (amb != null && amb.isUnavailable) {
                    val stringRes = if (amb.isDeleted) {
                        R.string.message_sender_deleted
                    } else {
                        R.string.message_sender_blocked
                    }
                    items.add(NoticeItem(message, stringRes))
                    return items
                }
            }

            // Deleted — returns early
            if (message.isDeleted) {
                items.add(NoticeItem(message, R.string.message_deleted))
                return items
            }

            val replyPreview = buildReplySubtitle(claims, parentMessage, itemIndex)

            // Buttons with an empty label are dropped, and an empty result becomes null so items
            // get no button list at all.
            val filtered = ArrayList<MessageButton>()
            for (button in buttons) {
                if (button.label.length > 0) {
                    filtered.add(button)
                }
            }
            var visibleButtons: List<MessageButton>? = filtered
            if (filtered.isEmpty()) {
                visibleButtons = null
            }

            // Text entries are added before the attachments, so any text item comes first and
            // holds the reply preview and buttons.
            addTextEntries(claims, message, replyPreview, visibleButtons, itemIndex, items)

            // Only the first item carries the reply preview and the buttons
            for (attachment in attachments) {
                // Once addTextEntries or an earlier attachment has added an item, later
                // attachments get neither the reply preview nor the buttons.
                val preview = if (items.isEmpty()) replyPreview else null
                var sharedButtons = visibleButtons
                if (!items.isEmpty()) {
                    sharedButtons = null
                }
                val item: AttachmentItem2
                // The last argument is 1 for images and 2 for videos. Audio and files share 4 for
                // own messages and 3 for others, and any other type gets 0.
                if (attachment.isImage()) {
                    val group = claims.isGroup()
                    item = AttachmentItem2(message, preview, sharedButtons, group, attachment, 1)
                } else if (attachment.isAudio()) {
                    if (message.isOwn) {
                        val group = claims.isGroup()
                        item = AttachmentItem2(message, preview, sharedButtons, group, attachment, 4)
                    } else {
                        val group = claims.isGroup()
                        item = AttachmentItem2(message, preview, sharedButtons, group, attachment, 3)
                    }
                } else if (attachment.isFile()) {
                    if (message.isOwn) {
                        val group = claims.isGroup()
                        item = AttachmentItem2(message, preview, sharedButtons, group, attachment, 4)
                    } else {
                        val group = claims.isGroup()
                        item = AttachmentItem2(message, preview, sharedButtons, group, attachment, 3)
                    }
                } else if (attachment.isVideo()) {
                    val group = claims.isGroup()
                    item = AttachmentItem2(message, preview, sharedButtons, group, attachment, 2)
                } else {
                    // An unknown attachment type is logged when the logger allows it, and it still
                    // gets an item instead of being skipped.
                    if (Logger.isEnabled(5, "messages")) {
                        LogFormat.logValue("unsupported attachment type: ", attachment.type, "messages", 5, null)
                    }
                    val group = claims.isGroup()
                    item = AttachmentItem2(message, preview, sharedButtons, group, attachment, 0)
                }
                items.add(item)
            }
            return items
        }

        // A button message shows only when its content parses and its action type is GoTo; any
        // other action leaves the list empty.
        if (kind == "button") {
            val button = MessageContents.buttonContent(message)
            var item: ChatMessageItem? = null
            if (button != null && button.action.type == ButtonActionType.GoTo) {
                item = ContentItem(message, button)
            }
            if (item != null) {
                items.add(item)
                return items
            }
            return items
        }

        if (kind == "wishlist") {
            var item: ChatMessageItem? = null
            // Own wishlists always give an item; another member's wishlist needs sender details,
            // and without them nothing is added.
            if (isOwn) {
                item = OwnWishlistItem(message, 1)
            } else {
                val amb = MessageFormatting.senderAmb(message, claims)
                if (amb != null) {
                    item = WishlistItem(message, amb.name, amb.profile)
                }
            }
            if (item != null) {
                items.add(item)
            }
            return items
        }

        // Any other kind falls back to a summary text, which is added only when it is non-null and
        // not blank.
        val summary = MessageContents.summaryText(context, message, attachments, claims)
        if (summary != null && !summary.isBlank()) {
            items.add(TextItem(message, summary, 1))
        }
        return items
    }

    /**
     * Adds the text entries of a message to [items].
     *
     * Encrypted messages get an [EncryptedTextItem], texts made only of emoji an
     * [EmojiOnlyItem]; otherwise link previews and the formatted text are added.
     */
    @OptIn(ExperimentalUuidApi::class)
    @Suppress("UNCHECKED_CAST")
    suspend fun addTextEntries(
        claims: Conversation,
        message: ChatMessage,
        parentMessage: ReplyPreview?,
        buttons: List<MessageButton>?,
        itemIndex: LinkResolver?,
        items: MutableList<ChatMessageItem>,
    ) {
        // Fails with a cast exception if the scope passed to the constructor is not a
        // MessageScope.
        val messageScope = scope as MessageScope
        val rawText = message.text
        val messageId = message.id
        // A message with no text adds no entries.
        if (rawText == null) {
            return
        }
        val uuid = message.uuid
        val encrypted = message.isEncrypted()
        if (encrypted) {
            // Encrypted text that starts with a brace is decrypted from its bytes by a task built
            // on the scope's coroutines.
            if (rawText.startsWith("{")) {
                // The no-argument toByteArray encodes the string as UTF-8.
                val bytes = rawText.toByteArray()
                val group = claims.isGroup()
                val task = BytesDecryptTask(messageScope.coroutines, bytes, this, 4)
                items.add(EncryptedTextItem(message, parentMessage, buttons, group, task))
                return
            }
            // Other encrypted text needs a uuid to start the loader; without one nothing is added
            // for the text.
            if (uuid != null) {
                val group = claims.isGroup()
                val pending = AsyncTasks.start(messageScope.coroutines, EncryptedTextLoader(rawText, this, uuid, null))
                items.add(EncryptedTextItem(message, parentMessage, buttons, group, pending))
                return
            }
            return
        }

        val emojiFlags = emojiCache as HashMap<Long, Boolean>
        var emojiOnly = emojiFlags[messageId]
        if (emojiOnly == null) {
            var onlyEmoji = false
            var scanned = false
            // The scan runs only when EmojiCompat is configured and has finished loading;
            // otherwise the result is false and is not cached, so a later call can scan again.
            if (EmojiSupport.isConfigured() && EmojiSupport.get().loadState == EmojiSupport.LOAD_STATE_SUCCEEDED) {
                scanned = true
                // Trimming lets leading and trailing whitespace fall outside the coverage check.
                var sequence: CharSequence = rawText.trim()
                try {
                    val processor = EmojiProcessor.get()
                    val plain = sequence.toString()
                    // If processing throws, the error is logged and the trimmed text is checked as
                    // is.
                    sequence = processor.process(plain, 0, sequence.length, 4, 1)!!
                } catch (e: Throwable) {
                    ErrorLog.log("emoji", e)
                }
                val processed = sequence
                if (processed is Spannable) {
                    val spans = processed.getSpans(0, processed.length, Any::class.java)
                    // More than three spans of any type means the text is not emoji only.
                    if (spans.size <= 3) {
                        // The spans must be emoji spans covering the whole text, with at most one space between them
                        var covered = 0
                        var allEmoji = true
                        for (span in spans) {
                            if (span !is EmojiSpan) {
                                allEmoji = false
                                break
                            }
                            // For two emoji of two chars each with one space between them, the
                            // first span starts at 0 with gap 0 and covered becomes 2. The second
                            // starts at 3, so the gap is 1 and the char at index 2 is whitespace,
                            // and covered becomes 5.
                            val gap = processed.getSpanStart(span) - covered
                            if (gap != 0 && (gap != 1 || !processed[covered].isWhitespace())) {
                                allEmoji = false
                                break
                            }
                            covered = processed.getSpanEnd(span)
                        }
                        // In that example covered equals the length, 5, so the text counts as
                        // emoji only; text before the first emoji or after the last one makes
                        // covered differ from the length.
                        onlyEmoji = allEmoji && covered == processed.length
                    }
                }
            }
            emojiOnly = onlyEmoji
            // The result is cached per message id once the emoji library has loaded, so the emoji
            // scan runs at most once per message for the lifetime of this renderer.
            if (scanned) {
                emojiFlags[messageId] = emojiOnly
            }
        }
        if (emojiOnly) {
            val group = claims.isGroup()
            items.add(EmojiOnlyItem(message, parentMessage, buttons, group))
            return
        }

        val links: DetectedLinks?
        if (itemIndex == null) {
            links = null
        } else {
            val detected = linkCache as HashMap<Long, DetectedLinks?>
            var cached = detected[messageId]
            // A null detection result is stored but reads back the same as a missing key, so
            // detection runs again on the next call for that message.
            if (cached == null) {
                cached = getLinkDetector().detect(message)
                detected[messageId] = cached
            }
            links = cached
        }

        val matches = ArrayList<Pair<LinkSpan, LinkTarget>>()
        var resolved: ResolvedLinks? = null
        // Links are resolved only when a resolver was given and detection found at least one
        // range.
        if (itemIndex != null && links != null && !links.ranges.isEmpty()) {
            resolved = resolveLinkRanges(links, itemIndex)
            val spans = resolved?.links
            for (span in spans ?: emptyList()) {
                val target = span.target
                if (target is LinkPreviewData) {
                    val url = target.meta.url
                    // Only preview targets with a non-empty URL qualify, and only when the message
                    // shows link previews.
                    if (url != null && url.length > 0 && message.showsLinkPreviews()) {
                        matches.add(Pair(span, span.target))
                    }
                }
            }
        }

        // A single link spanning the whole text is shown as a preview only
        if (matches.size == 1) {
            val match = matches.first()
            val span = match.first
            val target = match.second as LinkPreviewData
            // With a 20-char text and one preview span from 0 to 20, only the preview item is
            // added and no text item follows; a span from 0 to 20 in a 25-char text falls through
            // to the loop below.
            if (span.start == 0 && span.end == rawText.length) {
                val group = claims.isGroup()
                items.add(LinkPreviewItem(message, parentMessage, buttons, group, target))
                return
            }
        }
        // These previews never get the reply preview or the buttons, which stay with the text item
        // added below.
        for (match in matches) {
            val target = match.second as LinkPreviewData
            val group = claims.isGroup()
            items.add(LinkPreviewItem(message, null, null, group, target))
        }

        val text = message.text
        if (text != null && text.length > 0) {
            // Formatting gets the resolved links so their ranges can be applied to the text; a
            // null result becomes an empty string.
            val formatted: CharSequence = MessageFormatting.text(message, context, resolved) ?: ""
            val targets = resolved?.links?.map { it.target }
            // The last argument is 1 when a reply preview is attached and 0 when there is none.
            val item = if (parentMessage != null) {
                val group = claims.isGroup()
                RichTextItem(message, parentMessage, buttons, group, formatted, targets, 1)
            } else {
                val group = claims.isGroup()
                RichTextItem(message, null, buttons, group, formatted, targets, 0)
            }
            items.add(item)
        }
    }

    /**
     * Resolves each detected link range; returns null when nothing remains.
     */
    suspend fun resolveLinkRanges(
        links: DetectedLinks,
        attachmentSource: LinkResolver,
    ): ResolvedLinks? {
        // Returns null at once when there are no ranges, so callers can treat null as meaning no
        // links.
        if (links.ranges.isEmpty()) {
            return null
        }
        val linkRanges = ArrayList<LinkSpan>()
        for (range in links.ranges) {
            // Ranges with no link at that position are skipped.
            val link = links.linkAt(range) ?: continue
            val href = link.first
            if (Logger.isEnabled(3, "messages")) {
                Logger.log(3, "messages", "insert link entry: $href", null)
            }
            val target = attachmentSource.resolve(href)
            // A target that is an InternalTarget of kind 1 is kept only when the link's second
            // flag is true; every other target is kept.
            if (target !is InternalTarget || target.kind != 1 || link.second) {
                // The range bounds are converted from Number to Int, so they are character offsets
                // into the detected text.
                val start = (range.lower as Number).toInt()
                val end = (range.upper as Number).toInt()
                linkRanges.add(LinkSpan(start, end, target))
            }
        }
        // Returns null when every range was skipped or filtered out.
        return if (!linkRanges.isEmpty()) ResolvedLinks(links.text, linkRanges) else null
    }

    /**
     * Builds the preview shown for a replied message.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun buildReplySubtitle(
        claims: Conversation,
        message: ChatMessage?,
        attachmentSource: LinkResolver?,
    ): ReplyPreview? {
        val context = context
        var resolved: ResolvedLinks? = null
        // A null replied message gives no preview.
        if (message == null) {
            return null
        }
        // Same notice order as buildItems: reported, then unavailable sender, then deleted, each
        // with the sender's display name as author.
        if (message.isReported && !message.isOwn) {
            return ReplyPreview(
                message,
                MessageFormatting.senderDisplayName(message, claims),
                context.getText(R.string.message_reported),
            )
        }
        // As in buildItems, this check runs only when built is false and the conversation is not a
        // group.
        if (!built && !claims.isGroup()) {
            val amb = MessageFormatting.senderAmb(message, claims)
            if (amb != null && amb.isUnavailable) {
                return ReplyPreview(
                    message,
                    MessageFormatting.senderDisplayName(message, claims),
                    context.getText(
                        if (amb.isDeleted) R.string.message_sender_deleted else R.string.message_sender_blocked
                    ),
                )
            }
        }
        if (message.isDeleted) {
            return ReplyPreview(
                message,
                MessageFormatting.senderDisplayName(message, claims),
                context.getText(R.string.message_deleted),
            )
        }
        // Uses the same link cache as addTextEntries, so a message's links are detected once
        // whether it is shown or replied to.
        if (attachmentSource != null) {
            val detected = linkCache as HashMap<Long, DetectedLinks?>
            val key = message.id
            var links = detected[key]
            if (links == null) {
                links = getLinkDetector().detect(message)
                detected[key] = links
            }
            if (links != null) {
                resolved = resolveLinkRanges(links, attachmentSource)
            }
        }
        // Own messages are labeled with the self-reply string instead of the sender's display
        // name.
        val author = if (message.isOwn) {
            context.getString(R.string.messages_reply_sender_self)
        } else {
            MessageFormatting.senderDisplayName(message, claims)
        }
        // A null formatting result becomes an empty string, so a preview is always returned past
        // this point.
        val text = MessageFormatting.text(message, context, resolved) ?: ""
        return ReplyPreview(message, author, text)
    }
}
