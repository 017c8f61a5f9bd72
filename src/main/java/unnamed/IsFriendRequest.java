/*
 * Result payload carrying a user, compared and hashed by that user alone.
 */
package unnamed;

public final class IsFriendRequest extends ResultPayload {
    public final ContentHolder2 user;

    public IsFriendRequest(ContentHolder2 user2) {
        this.user = user2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsFriendRequest)) {
            return false;
        }
        // Two payloads are equal when their users are equal, even when they are distinct
        // instances.
        return this.user.equals(((IsFriendRequest) obj).user);
    }

    @Override
    public final int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public final String toString() {
        // The text form labels the payload IsFriend rather than with the class name.
        return "IsFriend(user=" + this.user + ")";
    }
}
