/*
 * Valid first-name state holding a non-null string. Equality and hashing use that string alone,
 * and the text form is Valid(firstName=...).
 */
package unnamed;

public final class ValidFirstName extends FirstNameState {
    public final String firstName;

    public ValidFirstName(String str) {
        // Null is rejected with NullPointerException, so hashCode can call firstName.hashCode()
        // without a check.
        str.getClass();
        this.firstName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidFirstName)) {
            return false;
        }
        ValidFirstName validFirstName = (ValidFirstName) obj;
        if (!Objects3.areEqual(this.firstName, validFirstName.firstName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.firstName.hashCode();
    }

    @Override
    public final String toString() {
        return ItemFactory.concat("Valid(firstName=", this.firstName, ")");
    }
}
