/*
 * Holds one classroom member as seven final fields and gives it value semantics. equals and
 * hashCode use every field, comparing and hashing the avatar bytes by content. toString prints
 * every field except the avatar bytes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

import kotlin.uuid.Uuid;

/**
 * A row of the ClassroomMember table (classrooms database): a member of one of the user's
 * classrooms, with the names, gender and xavatar shown for them and their classroom state.
 */
public final class ClassroomMember {
    public final Uuid uuid;
    public final String username;
    public final String firstName;
    public final String lastName;
    public final Gender gender;
    /**
     * Compared and hashed by content, so two members whose separate arrays hold the same bytes are
     * equal and share a hash.
     */
    public final byte[] xavatar;
    public final ClassroomAccess classroomState;

    public ClassroomMember(Uuid uuid, String username, String firstName, String lastName, Gender gender, byte[] xavatar, ClassroomAccess classroomState) {
        this.uuid = uuid;
        this.username = username;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.xavatar = xavatar;
        this.classroomState = classroomState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassroomMember)) {
            return false;
        }
        ClassroomMember that = (ClassroomMember) other;
        // Arrays.equals treats two null arrays as equal, and a null array and a non-null array as
        // different.
        return Objects.equals(uuid, that.uuid) && Objects.equals(username, that.username) && Objects.equals(firstName, that.firstName)
                && Objects.equals(lastName, that.lastName) && gender == that.gender && Arrays.equals(xavatar, that.xavatar)
                && classroomState == that.classroomState;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode gives equal byte content the same hash, which keeps hashCode in step
        // with equals before Objects.hash folds it in with the other fields.
        return Objects.hash(uuid, username, firstName, lastName, gender, Arrays.hashCode(xavatar), classroomState);
    }

    @Override
    public final String toString() {
        // The avatar bytes are left out of the text.
        return "ClassroomMember(uuid=" + uuid + ", username=" + username + ", firstName=" + firstName + ", lastName=" + lastName
                + ", gender=" + gender + ", classroomState=" + classroomState + ")";
    }
}
