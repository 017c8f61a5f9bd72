package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * A row of the parent's suggestion list for a child linked to one of the parent's contacts
 * (ContactSuggestionsFunction, under the contact's own row): the contact and the linked child. The
 * title names the contact it is reached through; the summary is the child's name. CollectorWrapper
 * builds the same row when it matches a contact-child suggestion.
 */
public final class ContactWithChild extends LabelBase {
    public final CallTarget contact;
    public final ChildInfo2 child;

    public ContactWithChild(CallTarget contact, ChildInfo2 child) {
        contact.getClass();
        child.getClass();
        this.contact = contact;
        this.child = child;
    }

    @Override
    public CharSequence getTitle(Context context) {
        return MessagingUtils.resolveTitle(this.contact);
    }

    @Override
    public String getSummary(Context context) {
        return Contacts.displayName(this.child);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactWithChild)) {
            return false;
        }
        ContactWithChild other = (ContactWithChild) obj;
        return this.contact.equals(other.contact) && this.child.equals(other.child);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.contact, this.child);
    }

    @Override
    public String toString() {
        return "ContactWithChild(contact=" + this.contact + ", child=" + this.child + ")";
    }
}
