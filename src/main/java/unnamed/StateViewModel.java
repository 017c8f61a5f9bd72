package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes state and events as read-only wrappers over flows that are private and mutable. Both
 * start at InitialState.
 */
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
        this.stateFlow = FlowFactory.createStateFlow(initial);
        this.readOnlyState = FlowKt.asStateFlow(this.stateFlow);
        this.eventFlow = FlowFactory.createStateFlow(initial);
        this.readOnlyEvents = FlowKt.asStateFlow(this.eventFlow);
    }

    public final void fetch(FetchParams fetchParams, ItemSlugValue itemSlugValue) {
        CoroutineScope scope = ScopeProvider.forViewModel(this);
        SchedulerDispatcher dispatcher = MainDispatcherHolder.INSTANCE;
        ContextHolder context = ContextHolder.DEFAULT_CONTEXT;
        MutableStateFlow callEventSource = this.stateFlow;
        // a fetch already in progress is not restarted
        if (((RequestState) callEventSource.getValue()) instanceof Loading) {
            return;
        }
        // The compareAndSet expects null, but the flow starts at InitialState, so this only
        // succeeds when the current value is null.
        callEventSource.compareAndSet(null, new Loading(Unit2.INSTANCE));
        CoroutineTask3 task = new CoroutineTask3(callEventSource, null, this, fetchParams, itemSlugValue, 28);
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, task);
    }
}
