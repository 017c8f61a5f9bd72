package unnamed

import android.content.Context
import androidx.collection.MutableObjectList
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase
import kotlin.uuid.Uuid
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The classrooms repository the object graph hands out (ServiceFactory id 29): the classrooms
 * database ("schools.db") kept in step with the server's current list and history.
 */
class ClassroomManager(
    @JvmField val classroomsDatabase: DbOpener<*>,
    private val rateLimiter: RateLimiter,
    private val api: ClassroomService,
    private val notifier: Args3,
    private val messagesDatabase: DbOpener<*>,
    private val context: Context,
) : classrooms.ClassroomRepository {
    private suspend fun dao(): ClassroomMemberDao =
        (classroomsDatabase.ensureOpen() as ClassroomsDatabase).classroomDao()

    /** The classroom with its members; the database is opened first when it is not open yet. */
    fun observeClassroom(uuid: Uuid): Flow<ClassroomWithMembers?> = flow {
        emitAll(dao().observeClassroom(uuid))
    }

    /** The classroom with its members, by the java UUID the school screens' arguments hold. */
    override fun observe(uuid: java.util.UUID): Flow<ClassroomWithMembers?> = observeClassroom(uuid.toKotlinUuid())

    /** The classrooms of the current list (isMemberSet) or of the history, with their members. */
    fun observeClassrooms(isMemberSet: Boolean): Flow<List<ClassroomWithMembers>> = flow {
        emitAll(dao().observeClassroomWithMembers(isMemberSet))
    }

    /** Stores the server's list as the current set (isMemberSet) or the history set. */
    suspend fun persistClassroom(classrooms: ItemList<*>, isMemberSet: Boolean) {
        val list = MutableObjectList<ApiClassroom>(classrooms.size)
        for (classroom in classrooms) {
            list.add(classroom as ApiClassroom)
        }
        dao().syncClassroomSets(list, isMemberSet)
    }

    /**
     * Fetches the current classrooms, or the history, and stores them. The rate limiter lets one
     * fetch per key run at a time and, unless force is set, none before the key's interval is over;
     * only a successful fetch starts that interval.
     */
    suspend fun syncClassrooms(force: Boolean, history: Boolean) {
        val key = if (history) ClassroomCaches.classroomsHistoryCache else ClassroomCaches.classroomsCache
        if (!rateLimiter.tryStart(key, force)) return
        var success = false
        try {
            val result = if (history) api.fetchClassroomHistory() else api.fetchClassrooms()
            if (result is EndpointSuccess) {
                persistClassroom(result.body as ItemList<*>, !history)
                success = true
            }
        } finally {
            if (success) rateLimiter.dispatch(key) else rateLimiter.submit(key)
        }
    }
}
