package unnamed;

import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class FriendRequestViewModel extends BaseViewModel {
    public final ExportHandler repository;
    public final ResourceHolder notifier;

    public final CallEventSource pendingEvent;
    public final StateFlow pendingEventFlow;

    public final Uuid requestId;

    public final CallEventSource stateSource;
    public final StateFlow stateFlow;

    /**
     * The request id must be present in the saved state handle; getRequired is used to read it.
     */
    public FriendRequestViewModel(SavedStateHandle savedStateHandle, ExportHandler repository, ResourceHolder notifier) {
        super();
        // getClass calls give an early NullPointerException for null arguments.
        savedStateHandle.getClass();
        repository.getClass();
        notifier.getClass();
        this.repository = repository;
        this.notifier = notifier;
        this.pendingEvent = StateFlows.mutable(null);
        this.pendingEventFlow = FlowWrappers.asStateFlow(this.pendingEvent);
        Uuid requiredUuid = (Uuid)WorkScheduler.getRequired(savedStateHandle, ChatRelationType.REQUEST_ID);
        this.requestId = requiredUuid;
        this.stateSource = StateFlows.mutable(RequestIdle.INSTANCE);
        this.stateFlow = FlowWrappers.asStateFlow(this.stateSource);
    }

    public final void launchRequest(String message, RequestAction action) {
        message.getClass();
        CoroutineScope coroutine = ViewModelScopes.scope(this);
        MainCoroutineDispatcher defaultDispatcher = MainDispatcherHolder.DISPATCHER;
        EmptyCoroutineContext coroutineContext = EmptyContext.INSTANCE;
        CallEventSource source = this.stateSource;
        // A second launch while a request is pending is ignored, so concurrent requests never run.
        boolean isAlreadyInPendingState = ((RequestStatus)source.getValue()) instanceof RequestPending;
        if(isAlreadyInPendingState) {
            return;
        }

        // State is set to pending before the coroutine starts, which makes the guard above take
        // effect at once.
        source.updateState(null, new RequestPending(this.requestId));
        RequestCoroutine job = new RequestCoroutine(source, this.requestId, null, this, message, action, 22);
        CoroutineLauncher.launch(coroutine, coroutineContext, CoroutineStart.DEFAULT, job);
    }

    public final void emit(PendingEvent e) {
        this.pendingEvent.setValue(e);
    }
}
