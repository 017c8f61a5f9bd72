package unnamed;

import java.util.Objects;
import kotlin.uuid.Uuid;

/**
 * A row of the classrooms join screen (ClassroomEntriesModel.getClassroomEntries): a classroom the
 * signed-in user is not in, with the contacts whose profile names it as their classroom.
 */
public final class ClassroomJoinEntry {
    public final Uuid classroom;
    public final ItemList<CallTarget> classmates;

    public ClassroomJoinEntry(Uuid classroom, ItemList<CallTarget> classmates) {
        this.classroom = classroom;
        this.classmates = classmates;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassroomJoinEntry)) {
            return false;
        }
        ClassroomJoinEntry that = (ClassroomJoinEntry) other;
        return classroom.equals(that.classroom) && classmates.equals(that.classmates);
    }

    @Override
    public int hashCode() {
        return Objects.hash(classroom, classmates);
    }

    @Override
    public String toString() {
        return "ClassroomJoinEntry(classroom=" + classroom + ", classmates=" + classmates + ")";
    }
}
