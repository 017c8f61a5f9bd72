/*
 * Immutable result that carries a display name, with value equality on that name and a
 * "Success(displayName=...)" string form.
 */
package unnamed;

public final class SuccessState extends SerializableWithCompanion {
    public final String displayName;

    public SuccessState(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // displayName must be non-null, because equals and hashCode call methods on it directly.
        return (other instanceof SuccessState) && this.displayName.equals(((SuccessState) other).displayName);
    }

    @Override
    public int hashCode() {
        return this.displayName.hashCode();
    }

    @Override
    public String toString() {
        return ItemFactory.format("Success(displayName=", this.displayName, ")");
    }
}
