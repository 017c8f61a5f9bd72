/*
 * Carries a child's token as a sign-in form value, compared and hashed by the token alone.
 */
package unnamed;

/**
 * Sign-in with a child's token: sent as "child_token".
 */
public final class ChildTokenAuth extends SignInForm {
    public final String token;

    public ChildTokenAuth(String token) {
        // getClass() throws NullPointerException on a null token, so construction fails at once.
        token.getClass();
        this.token = token;
    }

    public final String token() {
        return this.token;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ChildTokenAuth && this.token.equals(((ChildTokenAuth) other).token));
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return "ChildTokenAuth(token=" + this.token + ")";
    }
}
