/*
 * View model that holds two state flows alongside a friend request repository and exposes each
 * flow only in read-only form.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

public final class StateViewModel extends ViewModelBase {

    public final MutableStateFlow eventFlow;
    public final StateFlow readOnlyEvents;
    public final StateFlow readOnlyState;
    public final MutableStateFlow stateFlow;
    public final FriendRequestRepository repository;

    public StateViewModel(FriendRequestRepository friendRequestRepository) {
        super();
        this.repository = friendRequestRepository;
        Idle initial = Idle.INSTANCE;
        // Both flows start at Idle.INSTANCE, so collectors see Idle until a new value is set.
        this.stateFlow = FlowFactory.createStateFlow(initial);
        this.readOnlyState = FlowKt.asStateFlow(this.stateFlow);
        this.eventFlow = FlowFactory.createStateFlow(initial);
        this.readOnlyEvents = FlowKt.asStateFlow(this.eventFlow);
    }
}
