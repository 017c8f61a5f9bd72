/*
 * Wraps one call target as a label whose summary is its resolved title. The title is the contact's
 * display name only when that name differs from the summary, so the same text is not shown twice.
 * Equality, hashing and the string form all follow the wrapped target.
 */
package unnamed;

import android.content.Context;

public final class ContactLabel extends LabelBase {
    public final CallTarget contact;

    public ContactLabel(CallTarget contact) {
        this.contact = contact;
    }

    @Override
    public CharSequence getTitle(Context context) {
        CallTarget contact = this.contact;
        String strLookupName = Contacts.displayName(contact.user);
        // Returns an empty string rather than null when the two names match.
        return !strLookupName.equals(MessagingUtils.resolveTitle(contact)) ? strLookupName : "";
    }

    @Override
    public String getSummary(Context context) {
        return MessagingUtils.resolveTitle(this.contact);
    }

    public int hashCode() {
        return this.contact.hashCode();
    }

    public String toString() {
        return "Contact(contact=" + this.contact + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactLabel) || !this.contact.equals(((ContactLabel) obj).contact)) {
            return false;
        }
        return true;
    }
}
