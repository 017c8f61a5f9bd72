package unnamed;

import java.util.Objects;

import kotlin.uuid.Uuid;

/**
 * One row of the Chat table as the chat queries read it (SELECT Chat.*), in the column order of
 * those queries. The flags keep the short names the chat screens read.
 */
public final class ChatRecord2 {
    public final long id;
    public final String name;
    public final int unread;
    /** The same value as unread, under the name the chat list rows show their badge by. */
    public final int unreadCount;
    /** The group admin; null for chats without one. */
    public final Uuid adminId;
    public final boolean muted;
    /**
     * The same value as muted, under the name the chat list rows (ChatItemRenderer) read for their
     * indicator: an active chat shows the notifications-off icon (ProfileSummaryCard's showIndicator).
     */
    public final boolean highlighted;
    /** A private (one to one) chat. */
    public final boolean direct;
    /** The same value as direct, under the name the chat list (StepRouter step 20) splits its rows by. */
    public final boolean isOwn;
    /**
     * The same value as direct, under the name the chat list row's preview reads: in a private
     * chat an emotion shows as its sticker even when its sender is muted; in a group chat a muted
     * member's emotion shows as text.
     */
    public final boolean alwaysShow;
    public final boolean archived;
    public final boolean active;
    /**
     * The same value as active, under the name the chat list row's preview (ComposableHelpers
     * .createTextContent) reads before it shows an emotion as its sticker: an inactive chat shows
     * the text instead, as the message menus act on an active chat only.
     */
    public final boolean stickersEnabled;
    public final boolean accepted;
    public final boolean managed;
    /**
     * A chat its members may end for themselves: one not managed by a school (isManagedChat false).
     * The chat menu offers Delete for such a group chat once the user is no active member of it any
     * more (ChatMessagesFragment.updateDeleteItem); a managed chat stays until it is closed.
     */
    public final boolean ended;
    public final long lastMessageId;

    public ChatRecord2(long id, String name, int unread, Uuid admin, boolean isMuted, boolean isPrivate,
            boolean isArchived, boolean isActive, boolean isAccepted, boolean isManagedChat, long lastMessageId) {
        this.id = id;
        this.name = name;
        this.unread = unread;
        this.unreadCount = unread;
        this.adminId = admin;
        this.muted = isMuted;
        this.highlighted = isMuted;
        this.direct = isPrivate;
        this.isOwn = isPrivate;
        this.alwaysShow = isPrivate;
        this.archived = isArchived;
        this.active = isActive;
        this.stickersEnabled = isActive;
        this.accepted = isAccepted;
        this.managed = isManagedChat;
        this.ended = !isManagedChat;
        this.lastMessageId = lastMessageId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatRecord2)) {
            return false;
        }
        ChatRecord2 that = (ChatRecord2) other;
        return this.id == that.id && this.unread == that.unread && this.muted == that.muted
                && this.direct == that.direct && this.archived == that.archived && this.active == that.active
                && this.accepted == that.accepted && this.managed == that.managed
                && this.lastMessageId == that.lastMessageId && Objects.equals(this.name, that.name)
                && Objects.equals(this.adminId, that.adminId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.name, this.unread, this.adminId, this.muted, this.direct, this.archived,
                this.active, this.accepted, this.managed, this.lastMessageId);
    }

    @Override
    public final String toString() {
        return "ChatRecord2(id=" + this.id + ", name=" + this.name + ", unread=" + this.unread + ", adminId="
                + this.adminId + ", muted=" + this.muted + ", direct=" + this.direct + ", archived=" + this.archived
                + ", active=" + this.active + ", accepted=" + this.accepted + ", managed=" + this.managed
                + ", lastMessageId=" + this.lastMessageId + ")";
    }
}
