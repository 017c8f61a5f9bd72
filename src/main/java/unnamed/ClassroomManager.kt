package unnamed

import android.content.Context
import androidx.collection.MutableObjectList
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase
import kotlin.uuid.Uuid
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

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

    /**
     * The current classrooms (or, with history, those of the history) as a [Resource]: while the
     * fetch from the server runs, a [LoadingResult] with what the database already holds; once it
     * is over, a [FailureSource] holding a [Success] with the stored list, then each later change
     * of that list. A failed fetch leaves the stored list as it was.
     */
    fun getClassrooms(history: Boolean): Flow<Resource> = channelFlow {
        val syncing = MutableStateFlow(true)
        launch {
            try {
                syncClassrooms(false, history)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ErrorLog.report("classrooms", e)
            } finally {
                syncing.value = false
            }
        }
        observeClassrooms(!history).combine(syncing) { classrooms, loading ->
            if (loading) LoadingResult(classrooms, true) else FailureSource(Success(classrooms))
        }.collect { send(it) }
    }

    /**
     * Joins the classroom on the server. Once the server accepts, the current classrooms are
     * fetched again (whatever the rate limiter's interval) so that it is stored with its members;
     * the answer is a success with Unit, or the server's error (as ExportHandler's empty calls).
     */
    suspend fun joinClassroom(uuid: Uuid): ServerResponse =
        accepted(api.joinClassroom(uuid)) { syncClassrooms(true, false) }

    /**
     * Leaves the classroom on the server. Once the server accepts, the signed-in user's membership
     * is closed in the database (ClassroomMemberDao.leaveClassroom) and the current classrooms are
     * fetched again (whatever the rate limiter's interval), so that the list no longer holds it.
     */
    suspend fun leaveClassroom(uuid: Uuid): ServerResponse =
        accepted(api.leaveClassroom(uuid)) {
            val account = CallerIdentityResolver.getServices(context)
            if (account != null) dao().leaveClassroom(uuid, account.uuid)
            syncClassrooms(true, false)
        }

    private suspend fun accepted(response: EndpointResult, onSuccess: suspend () -> kotlin.Unit): ServerResponse =
        when (response) {
            is EndpointSuccess, is EmptyResult -> {
                onSuccess()
                ConflictResponse(kotlin.Unit)
            }
            is ApiError -> ResponseWrapperResult(response.error, response)
        }

    /**
     * Creates the classroom on the server ([ClassroomService.createClassroom]): first a [Loading]
     * with the name, then the answer. Once the server accepts, the current classrooms are fetched
     * again (whatever the rate limiter's interval) so that the new one is stored with its members.
     */
    override fun create(schoolId: Int, name: String): Flow<Any> = flow {
        emit(Loading(name))
        emit(createClassroom(schoolId, name))
    }

    /** POST classrooms, then the current classrooms stored again; a success with Unit or the server's error. */
    suspend fun createClassroom(schoolId: Int, name: String): ServerResponse =
        accepted(api.createClassroom(schoolId, name)) { syncClassrooms(true, false) }

    /**
     * Fetches the classroom with its members ([ClassroomService.fetchClassroom]) and stores it
     * (ClassroomMemberDao.syncMembers), also one the user is not in: the classroom screen's refresh.
     * A failed fetch leaves what is stored.
     */
    suspend fun refresh(uuid: Uuid) {
        val result = api.fetchClassroom(uuid)
        if (result is EndpointSuccess) dao().syncMembers(result.body as ApiClassroom)
    }

    /**
     * Adds the users to the classroom on the server ([ClassroomService.inviteClassmates]: the
     * add-classmate screen's button); once the server accepts, the classroom is fetched again so
     * that they show among its members. A success with Unit, or the server's error.
     */
    suspend fun addClassmates(classroom: java.util.UUID, users: List<Uuid>): ServerResponse {
        val uuid = classroom.toKotlinUuid()
        return accepted(api.inviteClassmates(uuid, users)) { refresh(uuid) }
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
