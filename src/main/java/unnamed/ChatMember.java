package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.uuid.Uuid;

/**
 * One member of a chat as the members screen lists it: the chat's member row (its user and, when
 * the user is a contact, the contact columns). The same class the chat-members split calls
 * ContactSuggestionItem and the members screen calls Participant.
 */
public final class ChatMember {
    public final MappedItem member;
    public final ChildInfo2 user;

    public ChatMember(@NonNull MappedItem member) {
        this.member = member;
        this.user = member.user;
    }

    /** The member's user id. */
    @NonNull
    public Uuid id() {
        return this.user.id;
    }

    /** The contact's title for a contact that is not pinned, else the user's own first name. */
    @NonNull
    public String displayName() {
        return new ContentHolder2(this.user, this.member.contact).displayName();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof final ChatMember that)) {
            return false;
        }
        return this.member.equals(that.member);
    }

    @Override
    public int hashCode() {
        return this.member.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "ChatMember(member=" + this.member + ")";
    }
}
