/*
 * Wraps one contact's Uuid as a Suggestion2 and gives it value equality, so two suggestions for
 * the same contact are equal and hash alike.
 */
package unnamed;

import java.util.Objects;

import kotlin.uuid.Uuid;

/** Suggests one of the user's contacts. */
public final class ContactSuggestion extends Suggestion2 {
    public final Uuid contactId;

    public ContactSuggestion(Uuid contactId) {
        this.contactId = contactId;
    }

    /** The id this suggestion is about first: the contactId. */
    public Uuid getId() {
        return contactId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactSuggestion)) {
            return false;
        }
        // Only contactId is compared; a null contactId makes equals and hashCode throw.
        return contactId.equals(((ContactSuggestion) other).contactId);
    }

    @Override
    public int hashCode() {
        return contactId.hashCode();
    }

    @Override
    public String toString() {
        return "ContactSuggestion(contactId=" + contactId + ")";
    }
}
