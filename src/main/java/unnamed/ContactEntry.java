package unnamed;

import java.util.Objects;

/**
 * A contact as the chat's add-members dialog lists it (AddContactFragment, from InviteViewModel): the
 * contact, and whether the contact is already a member of the chat (such a row is shown but can't be
 * picked, and it does not count against the dialog's limit).
 */
public final class ContactEntry {
    public final CallTarget contact;
    public final boolean alreadyAdded;

    public ContactEntry(CallTarget contact, boolean alreadyAdded) {
        contact.getClass();
        this.contact = contact;
        this.alreadyAdded = alreadyAdded;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactEntry)) {
            return false;
        }
        ContactEntry entry = (ContactEntry) other;
        return this.alreadyAdded == entry.alreadyAdded && this.contact.equals(entry.contact);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.contact, this.alreadyAdded);
    }

    @Override
    public String toString() {
        return "ContactEntry(contact=" + this.contact + ", alreadyAdded=" + this.alreadyAdded + ")";
    }
}
