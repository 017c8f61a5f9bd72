/*
 * Holds a parent token as a sign-in form value whose equality, hash and string form all depend on
 * that one token.
 */
package unnamed;

/**
 * Sign-in with a parent's token: sent as "parent_token".
 */
public final class ParentTokenAuth extends SignInForm {
    public final String token;

    public ParentTokenAuth(String token) {
        // Calling getClass dereferences the token, so a null token throws NullPointerException
        // before the field is set.
        token.getClass();
        this.token = token;
    }

    public final String token() {
        return this.token;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ParentTokenAuth && this.token.equals(((ParentTokenAuth) other).token));
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return "ParentTokenAuth(token=" + this.token + ")";
    }
}
