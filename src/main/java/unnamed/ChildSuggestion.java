/*
 * Wraps one child id as a suggestion value. Equality, hashing and text rest on that id alone, so
 * two suggestions of the same child are equal.
 */
package unnamed;

import java.util.Objects;

import kotlin.uuid.Uuid;

/** Suggests one of the parent's children. */
public final class ChildSuggestion extends Suggestion2 {
    public final Uuid childId;

    public ChildSuggestion(Uuid childId) {
        this.childId = childId;
    }

    /** The id this suggestion is about first: the childId. */
    public Uuid getId() {
        return childId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildSuggestion)) {
            return false;
        }
        // Calls equals on childId directly, so childId must not be null here or in hashCode.
        return childId.equals(((ChildSuggestion) other).childId);
    }

    @Override
    public int hashCode() {
        return childId.hashCode();
    }

    @Override
    public String toString() {
        return "ChildSuggestion(childId=" + childId + ")";
    }
}
