/*
 * Wraps a sign-in token string as a value object. The constructor rejects null through its
 * getClass call, equality and hash code depend only on the string, and toString prints it as
 * SignInToken(value=...). getValue and getRawValue both return the same stored string.
 */
package unnamed;

public final class SignInToken extends PointCallback {
    public final String value;

    public SignInToken(String value) {
        super();
        value.getClass();
        this.value = value;
    }

    @Override
    public final String getValue() {
        return value;
    }

    public final String getRawValue() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof SignInToken)) {
                return false;
            }
            SignInToken other = (SignInToken) o;
            if (!Objects3.areEqual(value, other.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return ItemFactory.concatStrings("SignInToken(value=", value, ")");
    }
}
