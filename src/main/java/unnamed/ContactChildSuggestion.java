/*
 * Holds the pair of ids one suggestion stands for. equals, hashCode and toString all read both
 * ids, so two suggestions for the same contact and child compare equal. getId exposes only the
 * contact's id.
 */
package unnamed;

import java.util.Objects;

import kotlin.uuid.Uuid;

/** Suggests a contact to one of the parent's children. */
public final class ContactChildSuggestion extends Suggestion2 {
    public final Uuid contactId;
    public final Uuid childId;

    public ContactChildSuggestion(Uuid contactId, Uuid childId) {
        this.contactId = contactId;
        this.childId = childId;
    }

    /** The id this suggestion is about first: the contactId. */
    public Uuid getId() {
        // Suggestions of one contact to different children return the same id here, though equals
        // tells them apart.
        return contactId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactChildSuggestion)) {
            return false;
        }
        ContactChildSuggestion that = (ContactChildSuggestion) other;
        return contactId.equals(that.contactId) && childId.equals(that.childId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contactId, childId);
    }

    @Override
    public String toString() {
        return "ContactChildSuggestion(contactId=" + contactId + ", childId=" + childId + ")";
    }
}
