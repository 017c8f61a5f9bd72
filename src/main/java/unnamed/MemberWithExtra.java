/*
 * Bundles a classroom member with membership details as an immutable value: classroom id, join
 * time, optional leave time, the adder's id, quiz ranking and medals. equals, hashCode and
 * toString each cover all seven fields in declaration order.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class MemberWithExtra {

    public final Uuid classroomUuid;
    public final ClassroomMember member;
    public final long dateJoined;
    public final Long dateLeft;
    public final Uuid addedBy;
    public final QuizRanking quizRanking;
    public final String quizMedals;

    public MemberWithExtra(Uuid uuid, ClassroomMember entityTeacher, long joined, Long left, Uuid addedBy, QuizRanking ranking, String medals) {
        // getClass() rejects a null medals string with NullPointerException; the other reference
        // arguments are not checked here.
        medals.getClass();
        this.classroomUuid = uuid;
        this.member = entityTeacher;
        this.dateJoined = joined;
        this.dateLeft = left;
        this.addedBy = addedBy;
        this.quizRanking = ranking;
        this.quizMedals = medals;
    }

    public final ClassroomMember getMember() {
        return this.member;
    }

    /**
     * Reads through member, so it throws NullPointerException when member is null.
     */
    public final Uuid getMemberUuid() {
        return this.member.uuid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberWithExtra)) {
            return false;
        }
        if (!Objects3.areEqual(classroomUuid, ((MemberWithExtra) obj).classroomUuid)) {
            return false;
        }
        if (!Objects3.areEqual(member, ((MemberWithExtra) obj).member)) {
            return false;
        }
        // dateJoined is a primitive compared with !=, while dateLeft, being a nullable Long, goes
        // through Objects3.areEqual.
        if (dateJoined != ((MemberWithExtra) obj).dateJoined) {
            return false;
        }
        if (!Objects3.areEqual(dateLeft, ((MemberWithExtra) obj).dateLeft)) {
            return false;
        }
        if (!Objects3.areEqual(addedBy, ((MemberWithExtra) obj).addedBy)) {
            return false;
        }
        // quizRanking is compared with !=, that is by reference.
        if (quizRanking != ((MemberWithExtra) obj).quizRanking) {
            return false;
        }
        if (!Objects3.areEqual(quizMedals, ((MemberWithExtra) obj).quizMedals)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds fields in declaration order as h = h * 31 + fieldHash. dateLeft, addedBy and
        // quizRanking add 0 when null; classroomUuid, member and quizMedals are hashed directly.
        int iHashCode = classroomUuid.hashCode() * 31;
        int i1 = iHashCode + member.hashCode();
        long j1 = dateJoined;
        int iHashCode3;
        int i2 = i1 * 31;
        // Folds the long into an int by XOR of its high and low halves; e.g. 2^32 + 5 gives 1 ^ 5
        // = 4.
        int i3 = (int) (j1 ^ (j1 >>> 32));
        Long l = dateLeft;
        iHashCode3 = 0;
        if (l != null) {
            iHashCode3 = l.hashCode();
        }
        iHashCode3 = ((i2 + i3) * 31) + iHashCode3;


        int i0 = iHashCode3 * 31;

        int i4 = 0;
        if (addedBy != null) {
            i4 = addedBy.hashCode();
        }
        int i5 = i0 + i4;

        int i6 = i5 * 31;
        int i7;

        if (quizRanking == null) {
            i7 = 0;
        } else {
            i7 = quizRanking.hashCode();
        }

        int i8 = i6 + i7;
        int i9;
        i9 = (i8 * 31) + quizMedals.hashCode();
        return i9;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MemberWithExtra(classroomUUID=");
        sb.append(this.classroomUuid);
        sb.append(", member=");
        sb.append(this.member);
        sb.append(", dateJoined=");
        sb.append(this.dateJoined);
        sb.append(", dateLeft=");
        sb.append(this.dateLeft);
        sb.append(", addedBy=");
        sb.append(this.addedBy);
        sb.append(", quizRanking=");
        sb.append(this.quizRanking);
        return StringBuilderUtils.appendAndBuild(sb, ", quizMedals=", this.quizMedals, ")");
    }
}
