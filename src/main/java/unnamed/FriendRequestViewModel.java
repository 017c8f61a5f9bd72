/*
 * Holds a request id read from saved state and runs one request at a time. launchRequest moves the
 * state flow to Loading and starts a RequestCoroutine, which is given that flow, the id, the
 * message and the reason. Read-only StateFlow views expose the request state and a pending event
 * that emit sets.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class FriendRequestViewModel extends BaseViewModel {
    public final ExportHandler repository;
    public final ResourceHolder notifier;

    public final MutableStateFlow pendingEvent;
    public final StateFlow pendingEventFlow;

    public final Uuid requestId;

    public final MutableStateFlow stateSource;
    public final StateFlow stateFlow;

    public FriendRequestViewModel(SavedStateHandle savedStateHandle, ExportHandler repository, ResourceHolder notifier) {
        super();
        // getClass throws a NullPointerException on null, so construction fails fast on a missing
        // argument.
        savedStateHandle.getClass();
        repository.getClass();
        notifier.getClass();
        this.repository = repository;
        this.notifier = notifier;
        this.pendingEvent = StateFlows.mutable(null);
        this.pendingEventFlow = FlowKt.asStateFlow(this.pendingEvent);
        // The id must be present in the saved state under ReportKeys.SUBJECT_KEY, read through
        // WorkScheduler.getRequired.
        Uuid requiredUuid = (Uuid)WorkScheduler.getRequired(savedStateHandle, ReportKeys.SUBJECT_KEY);
        this.requestId = requiredUuid;
        this.stateSource = StateFlows.mutable(Idle.INSTANCE);
        this.stateFlow = FlowKt.asStateFlow(this.stateSource);
    }

    public final void launchRequest(String message, ReportReason action) {
        message.getClass();
        CoroutineScope coroutine = ViewModelScopes.scope(this);
        MainCoroutineDispatcher defaultDispatcher = MainDispatcherHolder.DISPATCHER;
        EmptyCoroutineContext coroutineContext = EmptyContext.INSTANCE;
        MutableStateFlow source = this.stateSource;
        // A call made while the state is Loading is ignored, so this method never starts a second
        // request while one is in progress.
        boolean isAlreadyInPendingState = ((RequestState)source.getValue()) instanceof Loading;
        if(isAlreadyInPendingState) {
            return;
        }

        // Loading is set before launching, so a second call that arrives before the coroutine
        // starts is already dropped.
        source.setValue(new Loading(this.requestId));
        RequestCoroutine job = new RequestCoroutine(source, this.requestId, null, this, message, action, 22);
        CoroutineLauncher.launch(coroutine, coroutineContext, CoroutineStart.DEFAULT, job);
    }

    /**
     * A StateFlow keeps only the latest value, so an event emitted before the previous one is read
     * replaces it.
     */
    public final void emit(ChatOrigin e) {
        this.pendingEvent.setValue(e);
    }
}
