package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * A row of the parent's suggestion list for a contact of one of the parent's children
 * (ContactSuggestionsFunction, under the child's own row): the child (its User row) and the
 * contact as the child's contact list keeps it (ChildContactWithUser). The title names the child it
 * is reached through; the summary is the contact's name, with the name the child gave it when that
 * differs. CollectorWrapper builds the same row when it matches a child-contact suggestion.
 */
public final class ChildContact extends LabelBase {
    public final ChildInfo2 child;
    public final ChildContactWithUser contact;

    public ChildContact(ChildInfo2 child, ChildContactWithUser contact) {
        child.getClass();
        contact.getClass();
        this.child = child;
        this.contact = contact;
    }

    @Override
    public CharSequence getTitle(Context context) {
        return Contacts.displayName(this.child);
    }

    @Override
    public String getSummary(Context context) {
        return Contacts.formatContact(Contacts.displayName(this.contact.user), this.contact.record.name);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChildContact)) {
            return false;
        }
        ChildContact other = (ChildContact) obj;
        return this.child.equals(other.child) && this.contact.equals(other.contact);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.child, this.contact);
    }

    @Override
    public String toString() {
        return "ChildContact(child=" + this.child + ", contact=" + this.contact + ")";
    }
}
