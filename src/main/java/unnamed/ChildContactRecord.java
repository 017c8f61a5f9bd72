/*
 * A contact of a child, immutable once built, with value equality over all eleven fields. The
 * constructor throws NullPointerException when contactId, childId or name is null. The remaining
 * fields are primitives and can never be null.
 */
package unnamed;

import java.util.Objects;
import kotlin.uuid.Uuid;

/**
 * A contact of a child, as the parent database keeps it: who the contact is (contactId) for which
 * child (childId), the name the child gave it, the flags the child set or the server reports, since
 * when they are contacts and how many contacts they share.
 */
public final class ChildContactRecord {
    public final Uuid contactId;
    public final Uuid childId;
    public final String name;
    public final boolean isFamily;
    public final boolean isBlocked;
    public final boolean isHidden;
    public final boolean isDeleted;
    public final boolean canReinvite;
    public final long contactSince;
    public final int commonContactCount;
    public final boolean isAccountDeleted;

    public ChildContactRecord(Uuid contactId, Uuid childId, String name, boolean isFamily, boolean isBlocked, boolean isHidden,
            boolean isDeleted, boolean canReinvite, long contactSince, int commonContactCount, boolean isAccountDeleted) {
        // Calling getClass on a null reference throws NullPointerException, so a record is never
        // built with a null id or name.
        contactId.getClass();
        childId.getClass();
        name.getClass();
        this.contactId = contactId;
        this.childId = childId;
        this.name = name;
        this.isFamily = isFamily;
        this.isBlocked = isBlocked;
        this.isHidden = isHidden;
        this.isDeleted = isDeleted;
        this.canReinvite = canReinvite;
        this.contactSince = contactSince;
        this.commonContactCount = commonContactCount;
        this.isAccountDeleted = isAccountDeleted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildContactRecord)) {
            return false;
        }
        ChildContactRecord that = (ChildContactRecord) other;
        // Every field takes part. Two records for the same child and contact are unequal if any
        // flag, date or count differs.
        return contactId.equals(that.contactId) && childId.equals(that.childId) && name.equals(that.name)
                && isFamily == that.isFamily && isBlocked == that.isBlocked && isHidden == that.isHidden
                && isDeleted == that.isDeleted && canReinvite == that.canReinvite && contactSince == that.contactSince
                && commonContactCount == that.commonContactCount && isAccountDeleted == that.isAccountDeleted;
    }

    @Override
    public final int hashCode() {
        // The same fields as equals, so equal records always hash alike.
        return Objects.hash(contactId, childId, name, isFamily, isBlocked, isHidden, isDeleted, canReinvite, contactSince,
                commonContactCount, isAccountDeleted);
    }

    @Override
    public final String toString() {
        return "ChildContactRecord(contactId=" + contactId + ", childId=" + childId + ", name=" + name + ", isFamily=" + isFamily
                + ", isBlocked=" + isBlocked + ", isHidden=" + isHidden + ", isDeleted=" + isDeleted + ", canReinvite="
                + canReinvite + ", contactSince=" + contactSince + ", commonContactCount=" + commonContactCount
                + ", isAccountDeleted=" + isAccountDeleted + ")";
    }
}
