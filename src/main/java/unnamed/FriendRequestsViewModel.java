/*
 * View model for one friend request, whose id must be in the saved state. It builds a flow of
 * request data that either observes the opened messages database directly or goes through a
 * loader. It keeps two action states that start at EmptyLambda.INSTANCE and exposes only the first
 * as a read-only StateFlow.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.SavedStateHandle;

import com.garvivel.messenger.model.messages.MessagesDatabase;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class FriendRequestsViewModel extends ViewModelBase {
    public final ResourceHolder resourceHolder;
    public final FriendRequestRepository friendRequestRepository;
    public final long requestId;
    public final Flow requests;
    public final MutableStateFlow actionState;
    public final StateFlow actionStateFlow;
    public final MutableStateFlow secondaryActionState;

    public FriendRequestsViewModel(SavedStateHandle stateHandle, ResourceHolder resourceHolder, FriendRequestRepository friendRequestRepository) {
        super();
        stateHandle.getClass();
        resourceHolder.getClass();
        friendRequestRepository.getClass();
        this.resourceHolder = resourceHolder;
        this.friendRequestRepository = friendRequestRepository;
        // The saved value is read as a Number and narrowed to long.
        this.requestId = ((Number) WorkScheduler.getRequired(stateHandle, ChatRelationType.requestIdKey)).longValue();
        DbOpener dbProvider = friendRequestRepository.dbProvider;
        Flow flow;
        if (dbProvider.dbOpened) {
            MessagesRepository repository = ((MessagesDatabase) dbProvider.getDatabase()).getFriendDao();
            // The Room flow emits again on changes to the User and FriendRequestData tables,
            // queried through UserQueryCallable with mode 2.
            flow = RoomFlows.createFlow(repository.getDatabase(), true, new String[]{"User", "FriendRequestData"}, new UserQueryCallable(this.requestId, repository, 2));
        } else {
            // If the database is not opened yet, the loader gets the provider and the request id
            // and is wrapped in SuspendDispatcher.
            DatabaseFlowLambda loader = new DatabaseFlowLambda(dbProvider, null, this.requestId, 4);
            flow = new SuspendDispatcher(11, loader);
        }
        this.requests = flow;
        EmptyLambda initial = EmptyLambda.INSTANCE;
        this.actionState = ScopeFactory2.create(initial);
        // A read-only view of actionState; secondaryActionState gets no such view.
        this.actionStateFlow = FlowKt.asStateFlow(this.actionState);
        this.secondaryActionState = ScopeFactory2.create(initial);
    }
}
