package classrooms;

import java.util.UUID;

import kotlinx.coroutines.flow.Flow;

/**
 * The classrooms repository as the add-classmate screen holds it: schoolui.ClassroomRepository
 * (the graph's unnamed.ClassroomManager implements this type), with the classroom observed by its
 * java.util.UUID.
 */
public interface ClassroomRepository extends schoolui.ClassroomRepository {

    /** The classroom with its members (unnamed.ClassroomWithMembers), null while it is not stored. */
    default Flow observeClassroom(UUID uuid) {
        return observe(uuid);
    }
}
