/*
 * Holds the signed-in account as an immutable value of 23 fields. It is built either directly or
 * by the serializer through the mask constructor, which fills in defaults for absent optional
 * elements and then rejects input that lacks any required one. Equality, hashing and toString
 * cover every field, so two reads of the same account compare equal. toRecord turns the account
 * into the messages database's user row, and the Companion hands out the serializer whose
 * descriptor the mask constructor reports against.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.uuid.Uuid;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The signed-in account (ApiAccount on the wire), as stored in the account file and published
 * through AccountStorage. Its elements, their order and their defaults are those of
 * ApiAccountSerializer.
 */
public final class CallerIdentity {
    /**
     * Single holder through which callers reach the account serializer, in the Kotlin companion
     * style.
     */
    public static final Companion Companion = new Companion();

    /**
     * Per-element serializers that need building; only parents (index 13) has one.
     */
    public static final Lazy[] childSerializers = new Lazy[23];

    static {
        // PUBLICATION lets threads that race on first use each build a list serializer, but only
        // one value is kept, and every reader then sees that one.
        childSerializers[13] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                () -> BuiltinSerializersKt.ListSerializer(ApiAccountParent.Companion.serializer()));
    }

    /** Bits of the elements that the serializer marks as required: 0, 1, 3, 4, 5, 7, 8, 14, 15. */
    private static final int REQUIRED = 1 | 2 | 8 | 16 | 32 | 128 | 256 | 16384 | 32768;

    public final Uuid uuid;
    public final String username;
    public final String code;
    public final String firstName;
    public final ApiUserCodeValue gender;
    public final LocalDate dateBirth;
    public final long dateJoined;
    public final BlobData profile;
    public final boolean isValidated;
    public final String phone;
    public final String pendingPhone;
    public final String email;
    public final String pendingEmail;
    /**
     * Raw List whose items are written and read with the ApiAccountParent list serializer at index
     * 13.
     */
    public final List parents;
    public final boolean isParentValidated;
    public final boolean isParent;
    public final boolean identityVerified;
    public final boolean needsIdentityVerification;
    public final boolean hasPassword;
    public final ClassroomAccess classroomState;
    public final ApiNameValidationState nameNotif;
    public final boolean nameNotifIsRetry;
    /**
     * The mask constructor makes a new ChannelConfig for each account read without this element,
     * so such accounts never share one instance.
     */
    public final ChannelConfig preferences;

    /**
     * Stores every argument as given with no checks, so nulls pass through; deserialized accounts
     * come through the mask constructor instead.
     */
    public CallerIdentity(Uuid uuid, String username, String code, String firstName, ApiUserCodeValue gender,
                          LocalDate dateBirth, long dateJoined, BlobData profile, boolean isValidated, String phone,
                          String pendingPhone, String email, String pendingEmail, List parents,
                          boolean isParentValidated, boolean isParent, boolean identityVerified,
                          boolean needsIdentityVerification, boolean hasPassword, ClassroomAccess classroomState,
                          ApiNameValidationState nameNotif, boolean nameNotifIsRetry, ChannelConfig preferences) {
        this.uuid = uuid;
        this.username = username;
        this.code = code;
        this.firstName = firstName;
        this.gender = gender;
        this.dateBirth = dateBirth;
        this.dateJoined = dateJoined;
        this.profile = profile;
        this.isValidated = isValidated;
        this.phone = phone;
        this.pendingPhone = pendingPhone;
        this.email = email;
        this.pendingEmail = pendingEmail;
        this.parents = parents;
        this.isParentValidated = isParentValidated;
        this.isParent = isParent;
        this.identityVerified = identityVerified;
        this.needsIdentityVerification = needsIdentityVerification;
        this.hasPassword = hasPassword;
        this.classroomState = classroomState;
        this.nameNotif = nameNotif;
        this.nameNotifIsRetry = nameNotifIsRetry;
        this.preferences = preferences;
    }

    /**
     * Used by the serializer: bit i of mask tells that element i was read. A missing required
     * element throws; a missing optional one takes its default, and a missing code is the username.
     */
    public CallerIdentity(int mask, Uuid uuid, String username, String code, String firstName, ApiUserCodeValue gender,
                          LocalDate dateBirth, long dateJoined, BlobData profile, boolean isValidated, String phone,
                          String pendingPhone, String email, String pendingEmail, List parents,
                          boolean isParentValidated, boolean isParent, boolean identityVerified,
                          boolean needsIdentityVerification, boolean hasPassword, ClassroomAccess classroomState,
                          ApiNameValidationState nameNotif, boolean nameNotifIsRetry, ChannelConfig preferences) {
        // Each optional element is chosen by its bit: bit 2 (4) for code, bit 6 (64) for
        // dateJoined and bits 9 to 22 for the rest. For example, mask 49595 has only the required
        // bits, so code equals username, dateJoined is 0, the phones and emails are null, parents
        // is ItemLists.DEFAULT, the four optional flags are false, classroomState is Denied,
        // nameNotif is null and preferences is a new ChannelConfig.
        this(uuid, username, (mask & 4) == 0 ? username : code, firstName, gender, dateBirth,
                (mask & 64) == 0 ? 0L : dateJoined, profile, isValidated,
                (mask & 512) == 0 ? null : phone,
                (mask & 1024) == 0 ? null : pendingPhone,
                (mask & 2048) == 0 ? null : email,
                (mask & 4096) == 0 ? null : pendingEmail,
                (mask & 8192) == 0 ? ItemLists.DEFAULT : parents,
                isParentValidated, isParent,
                (mask & 65536) != 0 && identityVerified,
                (mask & 131072) != 0 && needsIdentityVerification,
                (mask & 262144) != 0 && hasPassword,
                (mask & 524288) == 0 ? ClassroomAccess.Denied : classroomState,
                (mask & 1048576) == 0 ? null : nameNotif,
                (mask & 2097152) != 0 && nameNotifIsRetry,
                (mask & 4194304) == 0 ? new ChannelConfig() : preferences);
        // This check runs only after this(...), because Java requires the delegating call first.
        // For example, mask 49593 lacks bit 1 for username, so 49593 & 49595 gives 49593, not
        // 49595, and throwMissingFields is called.
        if ((mask & REQUIRED) != REQUIRED) {
            SerializationErrors.throwMissingFields(mask, REQUIRED, ApiAccountSerializer.instance.getDescriptor());
        }
    }

    /** The account's uuid, under the name the workers read it by (account.id). */
    public final Uuid getId() {
        return this.uuid;
    }

    /**
     * The signed-in user's own row in the messages database's User table, the same columns
     * ChildMapper fills for an API user: the user code stands in the username column.
     */
    public final ChildInfo2 toRecord() {
        // A null profile still yields a ProfileData of four nulls, so the row always carries a
        // profile object; phone, email and the flags are not part of the row.
        BlobData blob = this.profile;
        ProfileData stored = blob == null
                ? new ProfileData(null, null, null, null)
                : new ProfileData(blob.firstName, blob.lastName, blob.xavatar, blob.classroom);
        // Gender is converted through ChildMapperKt.toEntity before it is stored.
        return new ChildInfo2(this.uuid, this.code, this.firstName, ChildMapperKt.toEntity(this.gender), this.dateBirth, this.dateJoined, stored);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof CallerIdentity)) {
            return false;
        }
        CallerIdentity other = (CallerIdentity) obj;
        // gender, classroomState and nameNotif are compared with ==, dateJoined and the booleans
        // by value, and every other field through Objects.equals, which also treats two nulls as
        // equal.
        return Objects.equals(uuid, other.uuid) && Objects.equals(username, other.username)
                && Objects.equals(code, other.code) && Objects.equals(firstName, other.firstName)
                && gender == other.gender && Objects.equals(dateBirth, other.dateBirth)
                && dateJoined == other.dateJoined && Objects.equals(profile, other.profile)
                && isValidated == other.isValidated && Objects.equals(phone, other.phone)
                && Objects.equals(pendingPhone, other.pendingPhone) && Objects.equals(email, other.email)
                && Objects.equals(pendingEmail, other.pendingEmail) && Objects.equals(parents, other.parents)
                && isParentValidated == other.isParentValidated && isParent == other.isParent
                && identityVerified == other.identityVerified
                && needsIdentityVerification == other.needsIdentityVerification
                && hasPassword == other.hasPassword && classroomState == other.classroomState
                && nameNotif == other.nameNotif && nameNotifIsRetry == other.nameNotifIsRetry
                && Objects.equals(preferences, other.preferences);
    }

    @Override
    public final int hashCode() {
        // Hashes the same 23 fields that equals compares, boxing the primitives, so accounts that
        // are equal give the same hash.
        return Objects.hash(uuid, username, code, firstName, gender, dateBirth, dateJoined, profile, isValidated,
                phone, pendingPhone, email, pendingEmail, parents, isParentValidated, isParent, identityVerified,
                needsIdentityVerification, hasPassword, classroomState, nameNotif, nameNotifIsRetry, preferences);
    }

    @Override
    public final String toString() {
        // Prints under the wire name ApiAccount and includes every field, phone and email among
        // them.
        return "ApiAccount(uuid=" + uuid + ", username=" + username + ", code=" + code + ", firstName=" + firstName
                + ", gender=" + gender + ", dateBirth=" + dateBirth + ", dateJoined=" + dateJoined
                + ", profile=" + profile + ", isValidated=" + isValidated + ", phone=" + phone
                + ", pendingPhone=" + pendingPhone + ", email=" + email + ", pendingEmail=" + pendingEmail
                + ", parents=" + parents + ", isParentValidated=" + isParentValidated + ", isParent=" + isParent
                + ", identityVerified=" + identityVerified + ", needsIdentityVerification=" + needsIdentityVerification
                + ", hasPassword=" + hasPassword + ", classroomState=" + classroomState + ", nameNotif=" + nameNotif
                + ", nameNotifIsRetry=" + nameNotifIsRetry + ", preferences=" + preferences + ")";
    }

    public static final class Companion {
        /**
         * Returns the shared ApiAccountSerializer.instance, the same one whose descriptor the mask
         * constructor passes when it reports missing fields.
         */
        public final KSerializer serializer() {
            return ApiAccountSerializer.instance;
        }
    }
}
