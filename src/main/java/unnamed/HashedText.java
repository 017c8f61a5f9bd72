/*
 * Wraps text with a precomputed hash; equals and hashCode depend only on that hash, never on the
 * text.
 */
package unnamed;

public class HashedText {
    public final int hashValue;
    public final CharSequence text;

    public HashedText(int hashValue, CharSequence text) {
        this.hashValue = hashValue;
        this.text = text;
    }

    @Override
    public final boolean equals(Object object) {
        // An object of a different runtime class, subclasses included, is never equal.
        if((object == null ? null : object.getClass()) != this.getClass()) {
            return false;
        }

        if(object instanceof HashedText) {
            return HashValues.areEqual(((HashedText)object).hashValue, this.hashValue);
        }

        Preconditions2.fail("Check failed.");
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hashValue;
    }
}
