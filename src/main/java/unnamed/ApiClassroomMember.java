/*
 * Holds one classroom member's record as an immutable value: identity, names, gender, avatar
 * bytes, access state, join and leave times, who added the member, and quiz standing. The
 * constructor that takes a leading presence mask demands that all twelve fields were supplied. The
 * seven-argument constructor fills the join, leave, adder and quiz fields with fixed defaults.
 * equals and hashCode cover the same twelve fields and treat the avatar by byte content, so two
 * separately built copies of one member compare equal and hash alike.
 */
package unnamed;

import java.util.Arrays;

import kotlin.uuid.Uuid;
import kotlin.LazyThreadSafetyMode;

@ComponentBinding
public final class ApiClassroomMember {
    public static final ApiClassroomMemberCompanion Companion = new ApiClassroomMemberCompanion();
    /**
     * One slot per field, in declaration order. Only slot 10, the position of quizRanking, is
     * filled, with a value from AppUtils.createFactory in PUBLICATION mode. Every other slot stays
     * null.
     */
    public static final StatefulValue[] childSerializers;

    public final Uuid uuid;
    public final String userCode;
    public final String firstName;
    public final String lastName;
    public final Gender gender;
    public final byte[] xavatar;
    public final ClassroomAccess classroomState;
    public final long dateJoined;
    public final Long dateLeft;
    public final Uuid addedBy;
    public final QuizRanking quizRanking;
    public final String quizMedals;

    static {
        PlaceholderCounter counter = new PlaceholderCounter(25);
        StatefulValue[] serializers = new StatefulValue[12];
        serializers[10] = AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, counter);
        childSerializers = serializers;
    }

    /**
     * seen carries one presence bit per field, and all twelve low bits (mask 0xFFF) must be set.
     * For example, seen = 0x7FF has bit 11 clear, so it fails the check and is reported against
     * the serializer's descriptor before any field is assigned.
     */
    public ApiClassroomMember(int seen, Uuid uuid, String userCode, String firstName, String lastName, Gender gender,
            byte[] xavatar, ClassroomAccess classroomState, long dateJoined, Long dateLeft, Uuid addedBy, QuizRanking quizRanking,
            String quizMedals) {
        if (0xFFF != (seen & 0xFFF)) {
            SerialUtils.checkMissing(seen, 0xFFF, ApiClassroomMemberSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uuid = uuid;
        this.userCode = userCode;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.xavatar = xavatar;
        this.classroomState = classroomState;
        this.dateJoined = dateJoined;
        this.dateLeft = dateLeft;
        this.addedBy = addedBy;
        this.quizRanking = quizRanking;
        this.quizMedals = quizMedals;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class otherClass = other != null ? other.getClass() : null;
        if (!ApiClassroomMember.class.equals(otherClass)) {
            return false;
        }
        ApiClassroomMember member = (ApiClassroomMember) other;
        if (this.dateJoined != member.dateJoined) {
            return false;
        }
        if (!ErrorHandler.equal(this.dateLeft, member.dateLeft)) {
            return false;
        }
        if (!ErrorHandler.equal(this.uuid, member.uuid)) {
            return false;
        }
        String otherUserCode = member.userCode;
        String userCode = this.userCode;
        boolean sameUserCode;
        // Null-safe string comparison: two nulls match, and null against a non-null code does not.
        if (userCode == null) {
            sameUserCode = otherUserCode == null;
        } else if (otherUserCode != null) {
            sameUserCode = userCode.equals(otherUserCode);
        } else {
            sameUserCode = false;
        }
        if (!sameUserCode) {
            return false;
        }
        if (!ErrorHandler.equal(this.firstName, member.firstName)) {
            return false;
        }
        if (!ErrorHandler.equal(this.lastName, member.lastName)) {
            return false;
        }
        // gender, classroomState and quizRanking are compared by reference with !=, not through
        // equals().
        if (this.gender != member.gender) {
            return false;
        }
        // Compares content, so two distinct arrays holding the same bytes match, and two null
        // avatars also match.
        if (!Arrays.equals(this.xavatar, member.xavatar)) {
            return false;
        }
        if (this.classroomState != member.classroomState) {
            return false;
        }
        if (!ErrorHandler.equal(this.addedBy, member.addedBy)) {
            return false;
        }
        if (this.quizRanking != member.quizRanking) {
            return false;
        }
        if (!ErrorHandler.equal(this.quizMedals, member.quizMedals)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long dateJoined = this.dateJoined;
        // Folds dateJoined to 32 bits the way Long.hashCode does, by XORing the high and low
        // halves. For example, 0x100000001 gives 1 ^ 1 = 0. Each later field is added after
        // multiplying the running value by 31, and null fields add 0.
        int result = (int) (dateJoined ^ dateJoined >>> 32) * 31;
        Long dateLeft = this.dateLeft;
        int dateLeftHash;
        if (dateLeft != null) {
            long longValue = dateLeft;
            dateLeftHash = (int) (longValue ^ longValue >>> 32);
        } else {
            dateLeftHash = 0;
        }
        int hash = ModifierPadding.mixHash((result + dateLeftHash) * 31, 31, this.uuid);
        String userCode = this.userCode;
        hash = ModifierPadding.mixHash((hash + (userCode != null ? userCode.hashCode() : 0)) * 31, 31, this.firstName);
        String lastName = this.lastName;
        hash = (hash + (lastName != null ? lastName.hashCode() : 0)) * 31;
        // gender and classroomState are hashed with no null check, so hashCode requires both to be
        // non-null.
        hash = (this.gender.hashCode() + hash) * 31;
        byte[] xavatar = this.xavatar;
        // Hashes the avatar by content, which keeps hashCode consistent with the Arrays.equals
        // check in equals.
        hash = (hash + (xavatar != null ? Arrays.hashCode(xavatar) : 0)) * 31;
        hash = (this.classroomState.hashCode() + hash) * 31;
        Uuid addedBy = this.addedBy;
        hash = (hash + (addedBy != null ? addedBy.hashCode() : 0)) * 31;
        QuizRanking quizRanking = this.quizRanking;
        hash = (hash + (quizRanking != null ? quizRanking.hashCode() : 0)) * 31;
        String quizMedals = this.quizMedals;
        return hash + (quizMedals != null ? quizMedals.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String userCode = this.userCode;
        // A null userCode prints as the text null; otherwise the code is shown through
        // UserCode.format.
        String userCodeText = userCode == null ? "null" : UserCode.format(userCode);
        // Lists the avatar's bytes, such as [1, 2, 3], rather than the array's identity.
        String xavatarText = Arrays.toString(this.xavatar);
        StringBuilder builder = ModifierPadding.buildUuidPrefix("ApiClassroomMember(uuid=", this.uuid, ", userCode=", userCodeText, ", firstName=");
        ItemHelpers.appendStringsTo(builder, this.firstName, ", lastName=", this.lastName, ", gender=");
        builder.append(this.gender);
        builder.append(", xavatar=");
        builder.append(xavatarText);
        builder.append(", classroomState=");
        builder.append(this.classroomState);
        builder.append(", dateJoined=");
        builder.append(this.dateJoined);
        builder.append(", dateLeft=");
        builder.append(this.dateLeft);
        builder.append(", addedBy=");
        builder.append(this.addedBy);
        builder.append(", quizRanking=");
        builder.append(this.quizRanking);
        builder.append(", quizMedals=");
        builder.append(this.quizMedals);
        builder.append(")");

        return builder.toString();
    }

    /**
     * Builds a member with no presence check. dateJoined is 0; dateLeft, addedBy and quizRanking
     * are null; quizMedals is an empty string.
     */
    public ApiClassroomMember(Uuid uuid, String userCode, String firstName, String lastName, Gender gender, byte[] xavatar, ClassroomAccess classroomState) {
        this.uuid = uuid;
        this.userCode = userCode;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.xavatar = xavatar;
        this.classroomState = classroomState;
        this.dateJoined = 0L;
        this.dateLeft = null;
        this.addedBy = null;
        this.quizRanking = null;
        this.quizMedals = "";
    }
}
