package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import app.messenger.core.xavatar.XavatarCodec;
import kotlin.uuid.Uuid;

/**
 * One row of the Message table, in the column order of the message queries. state holds the
 * delivery state (pending, sending, failed, delivered, read) that the status icons are chosen by.
 */
public class ChatMessage {
    public final long id;
    public final Uuid sender;
    /** The same value as sender, under the name the push handlers read it by. */
    public final Uuid senderUuid;
    /** The same value as sender, under the name the message renderer reads it by (Message2's uuid). */
    public final Uuid uuid;
    /** The same value as sender, under the name the chat list rows read the last sender by. */
    public final Uuid senderId;
    public final String senderName;
    public final String text;
    /** The JSON body of an event message (call end, chat join, animation, ...); null for text. */
    public final String event;
    /** The same value as event, under the name the message renderer picks a message's parts by. */
    public final String kind;
    public final Long replyTo;
    public final long sentDate;
    /** The same value as sentDate, under the name the send worker reads the message's age by. */
    public final long createdAt;
    /** The same value as sentDate, under the name the message rows show their time by (0: not sent yet). */
    public final long seen;
    /** The same value as sentDate, under the name the chat list rows date the last message by. */
    public final long timestamp;
    public final Long updateDate;
    public final Long readDate;
    public final Long chat;
    /** The same value as chat, under the name the push handlers read it by. */
    public final Long chatId;
    public final int state;
    /** The same value as state, under the name the status icons read it by. */
    public final int status;
    /**
     * The same value as state, under the name the distribution worker checks it by: Message2 is this
     * row in the same column order, its seenBy standing where state stands.
     */
    public final int seenBy;
    public final boolean reported;
    /** The same value as reported, under the name the message renderer reads it by. */
    public final boolean isReported;
    public final boolean deleted;
    /** The same value as deleted, under the name the send worker reads it by. */
    public final boolean isDeleted;
    public final String deleteReason;
    /** The same value as deleteReason: the reason slug that the delete request sends. */
    public final String slug;
    public final boolean isSelf;
    /** Sent by this account: the same value as isSelf. */
    public final boolean outgoing;
    /** The same value as isSelf, as the message rows read it to align the bubble. */
    public final boolean sent;
    /** The same value as isSelf, under the name the message renderer reads it by. */
    public final boolean isOwn;
    /** The same value as isSelf, under the name the context menu reads it by. */
    public final boolean isOutgoing;
    /**
     * The same value as isSelf, under the name the message rows compare it by: Message2 is this row
     * in the same column order, its isPinned standing where isSelf stands.
     */
    public final boolean isPinned;
    public final boolean isScheduledForDeletion;

    public ChatMessage(long id, Uuid sender, String senderName, String text, String event, Long replyTo,
            long sentDate, Long updateDate, Long readDate, Long chat, int state, boolean reported,
            boolean deleted, String deleteReason, boolean isSelf, boolean isScheduledForDeletion) {
        this.id = id;
        this.sender = sender;
        this.senderUuid = sender;
        this.uuid = sender;
        this.senderId = sender;
        this.senderName = senderName;
        this.text = text;
        this.event = event;
        this.kind = event;
        this.replyTo = replyTo;
        this.sentDate = sentDate;
        this.createdAt = sentDate;
        this.seen = sentDate;
        this.timestamp = sentDate;
        this.updateDate = updateDate;
        this.readDate = readDate;
        this.chat = chat;
        this.chatId = chat;
        this.state = state;
        this.status = state;
        this.seenBy = state;
        this.reported = reported;
        this.isReported = reported;
        this.deleted = deleted;
        this.isDeleted = deleted;
        this.deleteReason = deleteReason;
        this.slug = deleteReason;
        this.isSelf = isSelf;
        this.outgoing = isSelf;
        this.sent = isSelf;
        this.isOwn = isSelf;
        this.isOutgoing = isSelf;
        this.isPinned = isSelf;
        this.isScheduledForDeletion = isScheduledForDeletion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMessage)) {
            return false;
        }
        ChatMessage that = (ChatMessage) other;
        return this.id == that.id && this.sentDate == that.sentDate && this.state == that.state
                && this.reported == that.reported && this.deleted == that.deleted && this.isSelf == that.isSelf
                && this.isScheduledForDeletion == that.isScheduledForDeletion
                && Objects.equals(this.sender, that.sender) && Objects.equals(this.senderName, that.senderName)
                && Objects.equals(this.text, that.text) && Objects.equals(this.event, that.event)
                && Objects.equals(this.replyTo, that.replyTo) && Objects.equals(this.updateDate, that.updateDate)
                && Objects.equals(this.readDate, that.readDate) && Objects.equals(this.chat, that.chat)
                && Objects.equals(this.deleteReason, that.deleteReason);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.sender, this.senderName, this.text, this.event, this.replyTo, this.sentDate,
                this.updateDate, this.readDate, this.chat, this.state, this.reported, this.deleted, this.deleteReason,
                this.isSelf, this.isScheduledForDeletion);
    }

    @Override
    public String toString() {
        return "ChatMessage(id=" + this.id + ", sender=" + this.sender + ", chat=" + this.chat + ", state=" + this.state
                + ", sentDate=" + this.sentDate + ", replyTo=" + this.replyTo + ", deleted=" + this.deleted + ")";
    }

    /**
     * An emotion message: its event is exactly "emotion" (case-sensitive); a null event gives false.
     */
    public boolean isEmotion() {
        return Objects.equals(this.event, "emotion");
    }

    /**
     * What an emotion message's sticker is drawn from (the chats list's row,
     * ComposableHelpers.createTextContent, which SuspendTaskRunner kind 4 draws): the sender's stored
     * xavatar (its User row among the chat's members) wearing the emotion the text names, its part
     * first, as the emotion picker draws an emotion on the user's xavatar; written as the app keeps
     * an xavatar (XavatarCodec). Null when the sender is no member of the chat, has no xavatar
     * stored or the text names nothing.
     */
    public String senderXavatar(ChatInfo2 chat) {
        for (MappedItem member : chat.members) {
            byte[] stored = member.user.profile != null ? member.user.profile.xavatar : null;
            if (member.user.uuid.equals(this.sender) && stored != null && this.text != null) {
                ItemData xavatar = ItemDecoder.decode(stored);
                if (xavatar == null) {
                    return null;
                }
                ItemList items = new ItemList(xavatar.items.size() + 1);
                items.add(new AvatarItem(0, 6, this.text));
                items.addAll(xavatar.items);
                ItemData wearing = new ItemData(xavatar.version, xavatar.checksum, xavatar.colors, items, xavatar.bodyItems);
                return new String(XavatarCodec.INSTANCE.encode(wearing), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /**
     * An encrypted message: its event is exactly "encrypted", as isEmotion reads the "emotion" kind
     * (the message kinds are event names: "emotion", "button", "wishlist"). Its text is the
     * encrypted body, which the message list shows as the "encrypted message" line.
     */
    public boolean isEncrypted() {
        return Objects.equals(this.event, "encrypted");
    }

    /**
     * Whether the links of the message's text get previews: a plain text message (no event); an
     * event message's text is the event's body.
     */
    public boolean showsLinkPreviews() {
        return this.event == null;
    }

    /**
     * True for any state below 65537, which includes zero and negative values.
     */
    public boolean isLegacy() {
        return this.state < 65537;
    }
}
