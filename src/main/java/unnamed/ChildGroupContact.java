/*
 * Value holder tying a child's Uuid to a via list and a ChildInfo2 user. Its equality, hash and
 * text are all built from those three fields.
 */
package unnamed;

import java.util.List;

import kotlin.uuid.Uuid;

public final class ChildGroupContact {
    public final Uuid childId;
    public final List via;
    public final ChildInfo2 user;

    /**
     * Nothing here checks for null, yet equals and hashCode call methods on each field. All three
     * must therefore be non-null.
     */
    public ChildGroupContact(Uuid childId, List via, ChildInfo2 user) {
        this.childId = childId;
        this.via = via;
        this.user = user;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ChildGroupContact) {
            ChildGroupContact childgroupcontact = (ChildGroupContact) obj;
            return this.childId.equals(childgroupcontact.childId) && this.via.equals(childgroupcontact.via) && this.user.equals(childgroupcontact.user);
        }
        return false;
    }

    public final int hashCode() {
        return this.user.hashCode() + CanvasHelpers.hashCombine(this.childId.hashCode() * 31, 31, this.via);
    }

    public final String toString() {
        return "ChildGroupContact(childId=" + this.childId + ", via=" + this.via + ", user=" + this.user + ")";
    }
}
