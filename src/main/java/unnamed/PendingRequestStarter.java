package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import kotlin.jvm.functions.Function3;

public final class PendingRequestStarter extends BaseViewModel {
    public final DbOpener repository;
    public final NetworkClient settings;
    public final Context context;
    public final long accountId;
    public final MutableStateFlow stateFlow;
    public final StateFlow sharedState;
    /**
     * Whether the chat pane hides its bottom bar, which the composer (MessageComposeFragment) reads
     * beside the messages' destination. No file sets it: it stays false.
     */
    public final MutableStateFlow hideBottomBar = ScopeFactory2.create(Boolean.FALSE);

    public PendingRequestStarter(final SavedStateHandle savedStateHandle, final DbOpener repository,
                          final NetworkClient settings, final Context context) {
        super();
        savedStateHandle.getClass();
        repository.getClass();
        this.repository = repository;
        this.settings = settings;
        this.context = context;
        // The constructor fails if the saved state handle has no account id.
        this.accountId = ((Number) WorkScheduler.getRequired(savedStateHandle, Config.chatIdKey)).longValue();
        this.stateFlow = ScopeFactory2.create(Idle.INSTANCE);
        this.sharedState = FlowKt.asStateFlow(this.stateFlow);
    }

    /**
     * Starts one request at a time and publishes its state through stateFlow.
     */
    public final void startRequest(String label, SuspendFunction2 onSuccess, Function3 onError) {
        Long accountId = this.accountId;
        CoroutineScope viewModelScope = ViewModelScopes.of(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        EmptyCoroutineContext coroutineContext = EmptyContext.INSTANCE;
        MutableStateFlow requestFlow = this.stateFlow;
        // Ignore the call while a request is already pending.
        if (((RequestState) requestFlow.getValue()) instanceof Loading) {
            return;
        }
        // The state is set to pending before launching, so a second call made before the job runs
        // is ignored.
        requestFlow.setValue(new Loading(accountId));
        RequestJob job = new RequestJob(requestFlow, accountId, null, this, onSuccess,
                onError, label);
        CoroutineLauncher.launch(viewModelScope, coroutineContext, CoroutineStart.DEFAULT, job);
    }

    /**
     * The same for a request and a local update written as Kotlin suspend lambdas (the chat menu's
     * ChatFetchCoroutine, UuidCoroutineTask, SessionLaunchCoroutine): each is called as the two- or
     * three-argument function it is, with the continuation last.
     */
    public final void startRequest(String label, kotlin.jvm.functions.Function2 request, kotlin.jvm.functions.Function3 onSuccess) {
        startRequest(label, (SuspendFunction2) request::invoke, (Function3) onSuccess::invoke);
    }
}
