/*
 * Value pair of an ItemHolder and a contacts list, compared and hashed field by field.
 */
package unnamed;

import java.util.List;

public final class ChildWithContacts {
    public final ItemHolder ownedChild;
    public final List contacts;

    public ChildWithContacts(ItemHolder child, List contacts) {
        this.ownedChild = child;
        this.contacts = contacts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChildWithContacts)) {
            return false;
        } else {
            ChildWithContacts that = (ChildWithContacts) other;
            if (!Objects3.areEqual(this.ownedChild, that.ownedChild)) {
                return false;
            } else {
                return Objects3.areEqual(this.contacts, that.contacts);
            }
        }
    }

    @Override
    public int hashCode() {
        // Computed as 31 * child hash + list hash, with 0 for a null list; for example, a child
        // hash of 2 and a null list give 62. ownedChild must be non-null here, or
        // NullPointerException is thrown.
        int result = this.ownedChild.hashCode();
        int scaled = result * 31;
        List contacts = this.contacts;
        int hash = scaled + (contacts == null ? 0 : contacts.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "ChildWithContacts(ownedChild=" + this.ownedChild + ", contacts=" + this.contacts + ")";
    }
}
