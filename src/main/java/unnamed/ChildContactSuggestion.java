/*
 * A suggestion naming one contact of one child, with value equality over the two ids.
 */
package unnamed;

import java.util.Objects;

import kotlin.uuid.Uuid;

/** Suggests a child's contact. */
public final class ChildContactSuggestion extends Suggestion2 {
    public final Uuid childId;
    public final Uuid contactId;

    public ChildContactSuggestion(Uuid childId, Uuid contactId) {
        this.childId = childId;
        this.contactId = contactId;
    }

    /** The id this suggestion is about first: the childId. */
    public Uuid getId() {
        // Only childId is returned. Suggestions for different contacts of the same child therefore
        // share an id, while equals still tells them apart.
        return childId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildContactSuggestion)) {
            return false;
        }
        ChildContactSuggestion that = (ChildContactSuggestion) other;
        return childId.equals(that.childId) && contactId.equals(that.contactId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two ids that equals compares.
        return Objects.hash(childId, contactId);
    }

    @Override
    public String toString() {
        return "ChildContactSuggestion(childId=" + childId + ", contactId=" + contactId + ")";
    }
}
