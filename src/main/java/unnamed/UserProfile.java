package unnamed;

import java.util.Objects;

import kotlin.uuid.Uuid;

/**
 * A member of a chat as the chat screens show it: the user's id, the name shown for them, their
 * username, whether they have left the chat, whether they are a pinned contact and whether they
 * have accepted the chat (so that messages and calls reach them).
 */
public final class UserProfile {
    public final Uuid id;
    public final String displayName;
    public final String username;
    public final boolean left;
    public final boolean pinned;
    public final boolean reachable;

    public UserProfile(Uuid id, String displayName, String username, boolean left, boolean pinned, boolean reachable) {
        id.getClass();
        this.id = id;
        this.displayName = displayName;
        this.username = username;
        this.left = left;
        this.pinned = pinned;
        this.reachable = reachable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfile)) {
            return false;
        }
        UserProfile that = (UserProfile) other;
        return this.id.equals(that.id) && Objects.equals(this.displayName, that.displayName)
                && Objects.equals(this.username, that.username) && this.left == that.left
                && this.pinned == that.pinned && this.reachable == that.reachable;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.displayName, this.username, this.left, this.pinned, this.reachable);
    }

    @Override
    public final String toString() {
        return "UserProfile(id=" + this.id + ", displayName=" + this.displayName + ", username=" + this.username
                + ", left=" + this.left + ", pinned=" + this.pinned + ", reachable=" + this.reachable + ")";
    }
}
