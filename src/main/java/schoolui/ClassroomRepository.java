package schoolui;

import java.util.UUID;

import kotlinx.coroutines.flow.Flow;

/**
 * The classrooms repository as the school screens hold it; the object graph hands out
 * unnamed.ClassroomManager, which implements it.
 */
public interface ClassroomRepository {

    /** The classroom with its members (unnamed.ClassroomWithMembers), null while it is not stored. */
    Flow observe(UUID uuid);
}
