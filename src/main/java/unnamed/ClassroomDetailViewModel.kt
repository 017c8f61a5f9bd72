package unnamed

import androidx.lifecycle.SavedStateHandle

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.uuid.Uuid

class ClassroomDetailViewModel(
    context: Context,
    val repository: ExportHandler,
    val classroomSource: ClassroomManager,
    val userSession: FriendRequestRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    @JvmField
    val classroomId: Uuid = savedStateHandle.requireValue(ClassroomKeys.CLASSROOM_UUID_KEY)
    val archived: Boolean =
        savedStateHandle.valueOrDefault(ClassroomKeys.CLASSROOM_PREVIOUS_KEY, false)

    /**
     * The flow never emits before the database is open, and null rows are dropped, so a deleted
     * classroom leaves the last value in place.
     */
    val classroomFlow: Flow<ClassroomWithMembers> = classroomSource.classroomsDatabase.let { database ->
        // Reads directly when the database is already open, otherwise waits for it.
        val classroom = if (database.isOpen) {
            (database.get() as ClassroomsDatabase).classroomDao().observeClassroom(classroomId)
        } else {
            // Wrapping in flow defers waiting for the database until collection starts, so
            // constructing the view model never suspends.
            flow {
                emitAll(database.withDatabase { db ->
                    (db as ClassroomsDatabase).classroomDao().observeClassroom(classroomId)
                })
            }
        }
        classroom.filterNotNull().distinctUntilChanged()
    }

    /**
     * Stays null until all four sources have emitted at least once; only counts of contacts and
     * requests are kept, not the lists.
     */
    val summary: StateFlow<ClassroomContents?> = combine(
        classroomFlow,
        AccountStore.accountFlow(context).filterNotNull(),
        repository.observeContacts(false).map { (it as List<*>).size },
        userSession.observeRequests().map { it.size },
    ) { classroom, account, contactCount, requestCount ->
        ClassroomContents(classroom, account, contactCount, requestCount)
    }
        .conflate()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(STOP_TIMEOUT), null)

    val primaryResource = MutableStateFlow<LoadStatus>(Idle.INSTANCE)
    val primary: StateFlow<LoadStatus> = primaryResource.asStateFlow()

    val secondaryResource = MutableStateFlow<LoadStatus>(Idle.INSTANCE)
    val secondary: StateFlow<LoadStatus> = secondaryResource.asStateFlow()

    val tertiaryResource = MutableStateFlow<LoadStatus>(Idle.INSTANCE)
    val tertiary: StateFlow<LoadStatus> = tertiaryResource.asStateFlow()

    /** Joins the classroom (the join dialog's button); primary holds the request's state. */
    fun confirm() = request(primaryResource, 0)

    /** Leaves the classroom (the quit dialogs' button); secondary holds the request's state. */
    fun dismiss() = request(secondaryResource, 1)

    /**
     * Sends a friend request to a classmate (a member tile's invite button: ClassroomLambda kind 4),
     * with the classroom as its origin, unless one is already under way; [tertiary] holds its
     * state: Waiting while it runs, then the answer with the username it was sent to. A request
     * that throws leaves the state Idle again.
     */
    fun invite(username: String) {
        if (tertiaryResource.value is Waiting) return
        tertiaryResource.value = Waiting(username)
        viewModelScope.launch {
            try {
                tertiaryResource.value = Loaded(userSession.sendFriendRequest(username, ItemSlugValue.Classroom), username)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ErrorLog.report("classrooms", e)
                tertiaryResource.value = Idle.INSTANCE
            }
        }
    }

    /**
     * Runs the join (variant 0) or leave request (uuidFetchCoroutine) unless one is already under
     * way in [state]: Waiting while it runs, then Loaded with its result. A request that throws
     * leaves the state Idle again, so it can be retried.
     */
    @Suppress("UNCHECKED_CAST")
    private fun request(state: MutableStateFlow<LoadStatus>, variant: Int) {
        if (state.value is Waiting) return
        state.value = Waiting(classroomId)
        viewModelScope.launch {
            try {
                uuidFetchCoroutine(this@ClassroomDetailViewModel, classroomId, state as MutableStateFlow<Any?>, variant)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ErrorLog.report("classrooms", e)
                state.value = Idle.INSTANCE
            }
        }
    }

    /**
     * Falls back to "-" when the first emitted value is null or has no name.
     */
    suspend fun loadDisplayName(userId: Uuid): String =
        (repository.observeContact(userId).first() as CallTarget?)?.title ?: "-"
}

/** How long the summary stays shared after its last collector leaves (FlowUtils' default). */
private val STOP_TIMEOUT: Long = Dispatchers4.toMillis(FlowUtils.DEFAULT_TIMEOUT)
