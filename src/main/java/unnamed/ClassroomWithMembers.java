/*
 * Pairs a Classroom with its member list as an immutable value; equality, hash and text form all
 * use both fields.
 */
package unnamed;

import java.util.List;

public final class ClassroomWithMembers {
    public final Classroom classroom;
    public final List members;

    public ClassroomWithMembers(Classroom classroom, List members) {
        this.classroom = classroom;
        this.members = members;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits to true before any field is compared.
        if (this != obj) {
            return (obj instanceof ClassroomWithMembers) && this.classroom.equals(((ClassroomWithMembers) obj).classroom) && this.members.equals(((ClassroomWithMembers) obj).members);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A classroom hash of 2 and a members hash of 5 give 2 * 31 + 5 = 67.
        int hashCode = this.classroom.hashCode() * 31;
        return this.members.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        return "ClassroomWithMembers(classroom=" + this.classroom + ", members=" + this.members + ")";
    }
}
