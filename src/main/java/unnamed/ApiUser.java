package unnamed;

import java.time.LocalDate;

import kotlin.uuid.Uuid;

/**
 * A user as the web services send it (com.garvivel.messenger.model.messages.ApiUser, read by
 * ApiUserSerializer): a contact's child, the owner of a shared request. joinDate is optional and
 * defaults to 0; the other fields are required.
 */
public final class ApiUser {
    /**
     * Found by kotlinx.serialization when a web service answer is read as this type (no
     * serialization plugin runs): its serializer is ApiUserSerializer.
     */
    public static final Companion Companion = new Companion();

    /** The companion kotlinx.serialization asks for the serializer. */
    public static final class Companion {
        public kotlinx.serialization.KSerializer<ApiUser> serializer() {
            return (kotlinx.serialization.KSerializer) ApiUserSerializer.INSTANCE;
        }
    }

    public final Uuid uuid;

    public final String userCode;

    public final String firstName;

    public final ApiUserCodeValue gender;

    public final LocalDate dateOfBirth;

    public final long joinDate;

    public final ApiProfile profile;

    public ApiUser(int flags, Uuid uuid, String userCode, String firstName, ApiUserCodeValue gender,
                   LocalDate dateOfBirth, long joinDate, ApiProfile profile) {
        // 0x5f marks the required fields (all but joinDate, 0x20); any one of them missing is
        // reported and construction fails.
        if ((flags & 0x5f) != 0x5f) {
            SerializationErrors.missingFields(flags, 0x5f, ApiUserSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uuid = uuid;
        this.userCode = userCode;
        this.firstName = firstName;
        this.gender = gender;
        this.dateOfBirth = dateOfBirth;
        this.joinDate = (flags & 0x20) == 0 ? 0 : joinDate;
        this.profile = profile;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiUser)) return false;
        ApiUser user = (ApiUser) other;
        return Objects3.areEqual(this.uuid, user.uuid) && Objects3.areEqual(this.userCode, user.userCode)
                && Objects3.areEqual(this.firstName, user.firstName) && this.gender == user.gender
                && Objects3.areEqual(this.dateOfBirth, user.dateOfBirth) && this.joinDate == user.joinDate
                && Objects3.areEqual(this.profile, user.profile);
    }

    @Override
    public int hashCode() {
        int result = this.uuid.hashCode();
        result = result * 31 + this.userCode.hashCode();
        result = result * 31 + this.firstName.hashCode();
        result = result * 31 + (this.gender == null ? 0 : this.gender.hashCode());
        result = result * 31 + this.dateOfBirth.hashCode();
        result = result * 31 + Long.hashCode(this.joinDate);
        return result * 31 + (this.profile == null ? 0 : this.profile.hashCode());
    }

    @Override
    public String toString() {
        return "ApiUser(uuid=" + this.uuid + ", userCode=" + this.userCode + ", firstName=" + this.firstName
                + ", gender=" + this.gender + ", dateOfBirth=" + this.dateOfBirth + ", joinDate=" + this.joinDate
                + ", profile=" + this.profile + ")";
    }
}
