package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class StatusViewModel extends ViewModelBase {
    public final ExportHandler repository;
    public final MutableStateFlow errorMutable;
    public final StateFlow errorState;
    public final MutableStateFlow loadingMutable;
    public final StateFlow loadingState;
    public final MutableStateFlow pendingMutable;
    public final StateFlow pendingState;
    public final MutableStateFlow resultMutable;
    public final StateFlow resultState;

    public StatusViewModel(ExportHandler repository) {
        super();
        this.repository = repository;
        EmptyLambda initial = EmptyLambda.INSTANCE;
        // All four cells start with the same initial value and each is exposed only through a
        // read-only view.
        this.loadingMutable = ScopeFactory2.create(initial);
        this.loadingState = FlowKt.asStateFlow(this.loadingMutable);
        this.errorMutable = ScopeFactory2.create(initial);
        this.errorState = FlowKt.asStateFlow(this.errorMutable);
        this.resultMutable = ScopeFactory2.create(initial);
        this.resultState = FlowKt.asStateFlow(this.resultMutable);
        this.pendingMutable = ScopeFactory2.create(initial);
        this.pendingState = FlowKt.asStateFlow(this.pendingMutable);
    }

    public final void updateStatus(CallTarget target, boolean value) {
        target.getClass();
        Boolean boxed = value;
        CoroutineScope scope = ViewModelScopes.scopeOf(this);
        MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        CoroutineDispatcher context = MainDispatchers2.CONTEXT;
        MutableStateFlow state = this.resultMutable;
        // Ignores the call while a request is pending, so repeated taps start one task.
        if (state.getValue() instanceof PendingState) {
            return;
        }
        // The pending marker is set before launching, so a second call made before the task runs
        // also returns early.
        state.setValue(new PendingState(boxed));
        CallAcceptor task = new CallAcceptor(state, boxed, null, value, target, this);
        CoroutineLauncher.launchWith(scope, context, CoroutineStart.DEFAULT, task);
    }
}
