package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.room.RoomDatabase;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * View model of the screen listing the requests a child shared with the parent (route
 * children/{child_uuid}/shared-requests/): the child, its requests as stored in the parent
 * database, and the state of the two requests the screen makes to the server. A state is null
 * before its first request, Loading with the request id while one runs, then the MessageResult
 * with the server's answer.
 */
public final class ServiceHolder2 extends BaseViewModel {
    public final AvatarCache avatarCache;
    public final ChildrenRepository childrenRepository;
    public final UploadClient uploadClient;
    public final SharedRequestRepository repository;
    public final Uuid childId;
    /** State of fulfil: the phone number sent for a request. */
    public final MutableStateFlow fulfilState;
    /** State of removeRequest: the parent sent as the answer to a request. */
    public final MutableStateFlow pendingState;

    public ServiceHolder2(SavedStateHandle savedStateHandle, AvatarCache avatarCache, ChildrenRepository childrenRepository,
                          UploadClient uploadClient, SharedRequestRepository repository) {
        this.avatarCache = avatarCache;
        this.childrenRepository = childrenRepository;
        this.uploadClient = uploadClient;
        this.repository = repository;
        this.childId = (Uuid) WorkScheduler.getRequired(savedStateHandle, RouteArgs.CHILD_UUID_ARG);
        this.fulfilState = StateFlows.create(null);
        this.pendingState = StateFlows.create(null);
    }

    public final Uuid getChildId() {
        return this.childId;
    }

    /** The child with its role, refreshed from the server; null while it is not stored. */
    public final Flow getChild() {
        return this.childrenRepository.observeChild(this.childId);
    }

    /**
     * The child's shared requests, newest first, without the ones the parent discarded; the list is
     * read again whenever the SharedChildRequest table changes.
     */
    public final Flow getRequests() {
        final Uuid child = this.childId;
        return BotManagerJoinsKt.flow(this.repository.getDatabase(), (Function1) database ->
                RoomFlows.createFlow((RoomDatabase) database, false, new String[]{"SharedChildRequest"}, (Function1) connection -> {
                    List rows = (List) new ObjectQuery(5, child).invoke(connection);
                    ItemList requests = new ItemList(rows.size());
                    for (Object row : rows) {
                        if (!((SharedChildRequest) row).discarded) {
                            requests.add(row);
                        }
                    }
                    return requests;
                }));
    }

    public final StateFlow getRequestsState() {
        return this.fulfilState;
    }

    public final StateFlow getRegisterResult() {
        return this.pendingState;
    }

    /** Marks the request discarded, on the IO scope so that leaving the screen does not stop it. */
    public final void discardRequest(long id) {
        CoroutineLauncher.launch(IoDispatcher.IO, null, null, new CleanupTask(this.repository, id, null, 1), 3);
    }

    /** Sends the phone number for the request, unless a fulfil is already running. */
    public final void fulfil(long id, String phone) {
        MutableStateFlow state = this.fulfilState;
        Long input = id;
        CoroutineScope scope = ScopeFactory.scopeOf(this);
        if (!((RequestState) state.getValue() instanceof Loading)) {
            state.setValue(new Loading(input));
            CoroutineLauncher.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FulfilJob(state, input, null, this, id, phone));
        }
    }

    /**
     * Answers the request with the parent the user picked (the request then leaves the list),
     * unless such an answer is already running.
     */
    public final void removeRequest(long id, Uuid parentUuid) {
        MutableStateFlow state = this.pendingState;
        Long input = id;
        CoroutineScope scope = ScopeFactory.scopeOf(this);
        if (!((RequestState) state.getValue() instanceof Loading)) {
            state.setValue(new Loading(input));
            CoroutineLauncher.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageFetchCoroutine(state, input, null, this, id, parentUuid, 0));
        }
    }
}
