package unnamed;

/**
 * A row of the SharedFriendRequest table of the messages database: a friend request that was
 * shared with the user (friends/sharedrequests), under the name it was given by whom it is, its
 * date and status; discarded once the user dismissed it.
 */
public final class StatusHolder {
    public final long id;
    public final String displayName;
    public final long date;
    public final SharedRequestStatus status;
    public final boolean discarded;

    public StatusHolder(long id, String displayName, long date, SharedRequestStatus status, boolean discarded) {
        displayName.getClass();
        status.getClass();
        this.id = id;
        this.displayName = displayName;
        this.date = date;
        this.status = status;
        this.discarded = discarded;
    }

    /** A request as the web services list it: not discarded. */
    public StatusHolder(long id, String displayName, long date, SharedRequestStatus status) {
        this(id, displayName, date, status, false);
    }

    public final SharedRequestStatus getStatus() {
        return this.status;
    }

    public final String name() {
        return this.displayName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusHolder)) {
            return false;
        }
        StatusHolder that = (StatusHolder) other;
        return this.id == that.id && this.displayName.equals(that.displayName) && this.date == that.date
                && this.status == that.status && this.discarded == that.discarded;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + this.displayName.hashCode();
        result = result * 31 + Long.hashCode(this.date);
        result = result * 31 + this.status.hashCode();
        return result * 31 + Boolean.hashCode(this.discarded);
    }

    @Override
    public final String toString() {
        return "SharedFriendRequest(id=" + this.id + ", displayName=" + this.displayName + ", date=" + this.date
                + ", status=" + this.status + ", discarded=" + this.discarded + ")";
    }
}
