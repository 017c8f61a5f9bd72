package unnamed;

import java.util.Objects;

/**
 * A member of a chat, as a row of view ChatUser reads: the ChatUserCrossRef flags of the member with
 * its user and, when the member is a contact, its FriendData.
 */
public final class MappedItem {
    public final long chatId;
    /** Still a member of the chat (ChatUserCrossRef.isActive). */
    public final boolean active;
    /** Has accepted the chat, so messages and calls reach it (ChatUserCrossRef.hasAccepted). */
    public final boolean reachable;
    public final ChildInfo2 user;
    /** The contact data of the member, or null when it is no contact. */
    public final ContactInfoRecord contact;
    /** The same record as contact. */
    public final ContactInfoRecord info;

    public MappedItem(long chatId, boolean active, boolean reachable, ChildInfo2 user, ContactInfoRecord contact) {
        user.getClass();
        this.chatId = chatId;
        this.active = active;
        this.reachable = reachable;
        this.user = user;
        this.contact = contact;
        this.info = contact;
    }

    /**
     * The member is a contact the user blocked (its contact's blocked column): the chat screen calls
     * no blocked member at once; a direct chat's call is not placed, a group call asks first
     * (ChatMessagesFragment.startCall / checkAndStartCall).
     */
    public final boolean isBusy() {
        return this.contact != null && this.contact.blocked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MappedItem)) {
            return false;
        }
        MappedItem that = (MappedItem) other;
        return this.chatId == that.chatId && this.active == that.active && this.reachable == that.reachable
                && this.user.equals(that.user) && Objects.equals(this.contact, that.contact);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.chatId, this.active, this.reachable, this.user, this.contact);
    }
}
