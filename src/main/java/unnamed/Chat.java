/*
 * Immutable value for one chat row: ten final fields set once by the constructor, with equals,
 * hashCode and toString all built from the same ten fields in the same order. Two Chat objects are
 * equal only when every field matches, so any change to a single flag or to the unread count
 * yields an unequal object.
 */
package unnamed;

import java.util.Objects;

import kotlin.uuid.Uuid;

/**
 * A row of the Chat table of the messages database, in its column order: the chat id and name, the
 * unread count, the kind of chat (private, managed), its admin and the flags this user set on it.
 */
public final class Chat {
    public final long id;
    public final String name;
    public final int unread;
    public final boolean isPrivate;
    public final boolean isManagedChat;
    public final Uuid admin;
    public final boolean isMuted;
    public final boolean isArchived;
    public final boolean isActive;
    public final boolean isAccepted;

    /**
     * Values are stored as given; nothing checks name or admin for null or unread for range.
     */
    public Chat(long id, String name, int unread, boolean isPrivate, boolean isManagedChat, Uuid admin,
            boolean isMuted, boolean isArchived, boolean isActive, boolean isAccepted) {
        this.id = id;
        this.name = name;
        this.unread = unread;
        this.isPrivate = isPrivate;
        this.isManagedChat = isManagedChat;
        this.admin = admin;
        this.isMuted = isMuted;
        this.isArchived = isArchived;
        this.isActive = isActive;
        this.isAccepted = isAccepted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Chat)) {
            return false;
        }
        Chat that = (Chat) other;
        // name and admin go through Objects.equals, so two rows with a null admin still compare
        // equal; the primitive fields use ==.
        return id == that.id && Objects.equals(name, that.name) && unread == that.unread && isPrivate == that.isPrivate
                && isManagedChat == that.isManagedChat && Objects.equals(admin, that.admin) && isMuted == that.isMuted
                && isArchived == that.isArchived && isActive == that.isActive && isAccepted == that.isAccepted;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, so equal rows always share a hash code.
        return Objects.hash(id, name, unread, isPrivate, isManagedChat, admin, isMuted, isArchived, isActive, isAccepted);
    }

    @Override
    public final String toString() {
        return "Chat(id=" + id + ", name=" + name + ", unread=" + unread + ", isPrivate=" + isPrivate + ", isManagedChat="
                + isManagedChat + ", admin=" + admin + ", isMuted=" + isMuted + ", isArchived=" + isArchived
                + ", isActive=" + isActive + ", isAccepted=" + isAccepted + ")";
    }
}
