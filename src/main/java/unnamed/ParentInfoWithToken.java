package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The parent's answer to a parent sign-in: the parent's token, the parent's email when one is on
 * file, and whether the parent's identity is verified. The token and the two flags are what
 * ChatHelper.saveToken stores.
 */
@ComponentBinding
public final class ParentInfoWithToken {
    public static final ParentInfoWithTokenCompanion Companion = new ParentInfoWithTokenCompanion();

    public final String token;
    public final String email;
    public final boolean isIdentityVerified;

    /**
     * Bit 0 of seen is token, bit 1 email, bit 2 is_identity_verified. The token is required;
     * a missing email is null and a missing flag is false.
     */
    public ParentInfoWithToken(int seen, String token, String email, boolean isIdentityVerified) {
        if (1 != (seen & 1)) {
            SerializationHelper.throwMissingFieldException(seen, 1, ParentInfoWithTokenSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
        this.email = (seen & 2) == 0 ? null : email;
        this.isIdentityVerified = (seen & 4) != 0 && isIdentityVerified;
    }

    /** True when the parent has an email to be reached at. */
    public final boolean hasContactInfo() {
        return this.email != null && this.email.length() > 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParentInfoWithToken)) {
            return false;
        }
        ParentInfoWithToken that = (ParentInfoWithToken) other;
        return Intrinsics.areEqual(this.token, that.token) && Intrinsics.areEqual(this.email, that.email)
                && this.isIdentityVerified == that.isIdentityVerified;
    }

    @Override
    public final int hashCode() {
        int result = this.token.hashCode();
        result = result * 31 + (this.email == null ? 0 : this.email.hashCode());
        return result * 31 + Boolean.hashCode(this.isIdentityVerified);
    }

    @Override
    public final String toString() {
        return "ParentInfoWithToken(token=" + this.token + ", email=" + this.email + ", isIdentityVerified=" + this.isIdentityVerified + ")";
    }
}
