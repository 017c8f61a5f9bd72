package unnamed;

import java.util.Objects;

import kotlin.uuid.Uuid;

/**
 * A row of the Parent table: a parent of one of the children, with the contact they were invited
 * by, whether it is the signed-in account, and their public profile when they have an account.
 */
public final class ApiParentInfo2 {
    public final Uuid uuid;
    public final String email;
    public final String phoneNumber;
    public final boolean isSelf;
    public final ProfileDetails profile;

    public ApiParentInfo2(Uuid uuid, String email, String phoneNumber, boolean isSelf, ProfileDetails profile) {
        this.uuid = uuid;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.isSelf = isSelf;
        this.profile = profile;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiParentInfo2)) {
            return false;
        }
        ApiParentInfo2 parent = (ApiParentInfo2) other;
        return Objects.equals(this.uuid, parent.uuid) && Objects.equals(this.email, parent.email)
                && Objects.equals(this.phoneNumber, parent.phoneNumber) && this.isSelf == parent.isSelf
                && Objects.equals(this.profile, parent.profile);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.uuid, this.email, this.phoneNumber, this.isSelf, this.profile);
    }

    @Override
    public final String toString() {
        return "ApiParentInfo2(uuid=" + this.uuid + ", email=" + this.email + ", phoneNumber=" + this.phoneNumber
                + ", isSelf=" + this.isSelf + ", profile=" + this.profile + ")";
    }
}
