package unnamed;

import java.time.LocalDate;
import java.util.Objects;

import kotlin.uuid.Uuid;

/**
 * A contact of a child as the server sends it to the parent (the "friends" of ApiChildContacts and
 * the "friend" of a child-new-contact event): the contact's user (uuid, username, names, gender,
 * birth and join dates, public profile) and what the child's contact list holds about it (the name
 * the child gave it, its flags, since when they are contacts and how many contacts they share).
 * The parent database stores it as a User row and a ChildContact row.
 */
@ComponentBinding
public final class ContactSummary {
    public static final ContactSummaryCompanion Companion = new ContactSummaryCompanion();

    public final Uuid uuid;
    public final String username;
    public final String firstName;
    public final ApiUserCodeValue gender;
    public final LocalDate birthDate;
    public final long joinDate;
    public final ApiProfile profile;
    public final String name;
    public final boolean blocked;
    public final boolean hidden;
    public final boolean isDeleted;
    public final boolean canReinvite;
    public final boolean hasVoIPFeature;
    public final boolean hasVideoCallFeature;
    public final boolean isFamily;
    public final boolean hasGroupCall;
    public final long contactSince;
    public final int commonContactCount;
    public final ClassroomAccess classroomState;

    /**
     * Called by the serializer with the mask of the elements read (bit 0 uuid to bit 18
     * classroom_state). date_joined (bit 5), deleted (10), can_reinvite (11), has_groupcall (15)
     * and common_friends_count (17) are optional and default to 0 / false; any other missing
     * element fails.
     */
    public ContactSummary(int seen, Uuid uuid, String username, String firstName, ApiUserCodeValue gender, LocalDate birthDate,
            long joinDate, ApiProfile profile, String name, boolean blocked, boolean hidden, boolean isDeleted, boolean canReinvite,
            boolean hasVoIPFeature, boolean hasVideoCallFeature, boolean isFamily, boolean hasGroupCall, long contactSince,
            int commonContactCount, ClassroomAccess classroomState) {
        int required = 0x7ffff & ~(32 | 1024 | 2048 | 32768 | 131072);
        if ((seen & required) != required) {
            SerializationHelper.throwMissingFieldException(seen, required, ContactSummarySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uuid = uuid;
        this.username = username;
        this.firstName = firstName;
        this.gender = gender;
        this.birthDate = birthDate;
        this.joinDate = (seen & 32) != 0 ? joinDate : 0L;
        this.profile = profile;
        this.name = name;
        this.blocked = blocked;
        this.hidden = hidden;
        this.isDeleted = (seen & 1024) != 0 && isDeleted;
        this.canReinvite = (seen & 2048) != 0 && canReinvite;
        this.hasVoIPFeature = hasVoIPFeature;
        this.hasVideoCallFeature = hasVideoCallFeature;
        this.isFamily = isFamily;
        this.hasGroupCall = (seen & 32768) != 0 && hasGroupCall;
        this.contactSince = contactSince;
        this.commonContactCount = (seen & 131072) != 0 ? commonContactCount : 0;
        this.classroomState = classroomState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactSummary)) {
            return false;
        }
        ContactSummary that = (ContactSummary) other;
        return Objects.equals(uuid, that.uuid) && Objects.equals(username, that.username)
                && Objects.equals(firstName, that.firstName) && gender == that.gender
                && Objects.equals(birthDate, that.birthDate) && joinDate == that.joinDate
                && Objects.equals(profile, that.profile) && Objects.equals(name, that.name) && blocked == that.blocked
                && hidden == that.hidden && isDeleted == that.isDeleted && canReinvite == that.canReinvite
                && hasVoIPFeature == that.hasVoIPFeature && hasVideoCallFeature == that.hasVideoCallFeature
                && isFamily == that.isFamily && hasGroupCall == that.hasGroupCall && contactSince == that.contactSince
                && commonContactCount == that.commonContactCount && classroomState == that.classroomState;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(uuid, username, firstName, gender, birthDate, joinDate, profile, name, blocked, hidden, isDeleted,
                canReinvite, hasVoIPFeature, hasVideoCallFeature, isFamily, hasGroupCall, contactSince, commonContactCount,
                classroomState);
    }

    @Override
    public final String toString() {
        return "ApiChildContact(uuid=" + uuid + ", username=" + username + ", firstName=" + firstName + ", gender=" + gender
                + ", birthDate=" + birthDate + ", joinDate=" + joinDate + ", profile=" + profile + ", name=" + name
                + ", blocked=" + blocked + ", hidden=" + hidden + ", isDeleted=" + isDeleted + ", canReinvite=" + canReinvite
                + ", hasVoIPFeature=" + hasVoIPFeature + ", hasVideoCallFeature=" + hasVideoCallFeature + ", isFamily="
                + isFamily + ", hasGroupCall=" + hasGroupCall + ", contactSince=" + contactSince + ", commonContactCount="
                + commonContactCount + ", classroomState=" + classroomState + ")";
    }
}
