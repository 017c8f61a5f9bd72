/*
 * Holds the parent info and token carried by a sign-in error, as rebuilt by a serializer through
 * the constructor. Equality, hash code and string form all depend on that one field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@ComponentBinding
public final class ApiParentSignInError {
    public static final ApiParentSignInErrorCompanion Companion = new ApiParentSignInErrorCompanion();

    public final ParentInfoWithToken info;

    public ApiParentSignInError(int seen, ParentInfoWithToken parentInfo) {
        // Bit 0 of seen marks info as present. For example, seen = 0 fails the check, while seen =
        // 1 or 3 passes. The throw null stops the branch from falling through to the assignment if
        // the helper returns.
        if (1 != (seen & 1)) {
            SerializationHelper.throwMissingFieldException(seen, 1, ApiParentSignInErrorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.info = parentInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiParentSignInError)) {
            return false;
        }

        ApiParentSignInError that = (ApiParentSignInError) other;
        if (!Intrinsics.areEqual(this.info, that.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {

        return "ApiParentSignInError(info=" + this.info + ")";
    }
}
