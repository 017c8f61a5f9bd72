/*
 * Value pairing of a CallTarget with a list, compared and hashed by both fields.
 */
package unnamed;

import java.util.List;

public final class ContactWithChildren {
    public final CallTarget contact;
    public final List children;

    public ContactWithChildren(CallTarget contact, List list) {
        this.contact = contact;
        this.children = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContactWithChildren)) return false;
        ContactWithChildren other = (ContactWithChildren) obj;
        // contact and children are dereferenced directly here and in hashCode, so both must be
        // non-null.
        if (!this.contact.equals(other.contact)) return false;
        return this.children.equals(other.children);
    }

    @Override
    public final int hashCode() {
        // The contact hash times 31 plus the children hash, e.g. 2 and 5 give 67.
        return this.children.hashCode() + ((this.contact.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ContactWithChildren(contact=" + this.contact + ", children=" + this.children + ")";
    }
}
