/*
 * Validation result that carries one firstName string; its equality, hash and text form all depend
 * only on that string.
 */
package unnamed;

public final class ConfirmPayload extends ValidationResult {
    public final String firstName;

    public ConfirmPayload(String str) {
        // getClass() throws NullPointerException on a null name, so an instance can never hold
        // null.
        str.getClass();
        this.firstName = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ConfirmPayload) && ErrorHandler.areEqual(this.firstName, ((ConfirmPayload) obj).firstName);
        }
        return true;
    }

    public final int hashCode() {
        return this.firstName.hashCode();
    }

    public final String toString() {
        return ItemFactory.concat("Confirm(firstName=", this.firstName, ")");
    }
}
