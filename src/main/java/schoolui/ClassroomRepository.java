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

    /**
     * Creates a classroom named name in the school with the id schoolId (the add-classroom
     * screen's submit), as a cold flow of the request's state: an unnamed.Loading with the name
     * while the server is asked, then the server's answer (an unnamed.ApiResult: ConflictResponse
     * once the classroom stands, with the user's classrooms stored again; else the error).
     */
    Flow create(int schoolId, String name);
}
