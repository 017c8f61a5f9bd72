package unnamed;

import java.util.Objects;

/**
 * A contact of a child with its user: the ChildContact row and the User row its contactId points
 * to (the relation the parent database reads them as).
 */
public final class ChildContactWithUser {
    public final ChildContactRecord record;
    public final ChildInfo2 user;

    public ChildContactWithUser(ChildContactRecord record, ChildInfo2 user) {
        record.getClass();
        user.getClass();
        this.record = record;
        this.user = user;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildContactWithUser)) {
            return false;
        }
        ChildContactWithUser that = (ChildContactWithUser) other;
        return record.equals(that.record) && user.equals(that.user);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(record, user);
    }

    @Override
    public final String toString() {
        return "ChildContactWithUser(record=" + record + ", user=" + user + ")";
    }
}
