package unnamed;

import kotlinx.serialization.Serializable;

/**
 * The answer of POST children: the new child, its first password and the token it signs in with
 * (wire names child, password, child_token; ApiChildCreatedSerializer reads and writes them).
 */
@Serializable
public final class ApiChildCreated {
    public static final ApiChildCreatedCompanion Companion = new ApiChildCreatedCompanion();

    public final ApiChild child;

    public final String password;

    public final String childToken;

    public ApiChildCreated(int seen0, ApiChild child, String password, String childToken) {
        // All three fields are required: seen0 must have its three low bits (7) set.
        if (7 != (seen0 & 7)) {
            SerializationErrors.throwMissingFields(seen0, 7, ApiChildCreatedSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.child = child;
        this.password = password;
        this.childToken = childToken;
    }

    public final ApiChild getChild() {
        return child;
    }

    public final String getPassword() {
        return password;
    }

    public final String getChildToken() {
        return childToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiChildCreated)) {
            return false;
        }
        ApiChildCreated that = (ApiChildCreated) other;
        return child.equals(that.child) && password.equals(that.password) && childToken.equals(that.childToken);
    }

    @Override
    public final int hashCode() {
        return (child.hashCode() * 31 + password.hashCode()) * 31 + childToken.hashCode();
    }

    @Override
    public final String toString() {
        return "ApiChildCreated(child=" + child + ", password=" + password + ", childToken=" + childToken + ")";
    }
}
