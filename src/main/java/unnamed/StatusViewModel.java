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
    // The names the contact detail dialog (VoipHost) reads the states by, in its collectors' order;
    // read from the child app's twin, ContactModel, whose dialog collects its block and update
    // states as results and its first-made state with the binding: status is the error state,
    // progress the result state (updateStatus's, as setBlocked's is the update state), messages the
    // pending state and events the loading state.
    public final StateFlow status;
    public final StateFlow progress;
    public final StateFlow messages;
    public final StateFlow events;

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
        this.status = this.errorState;
        this.progress = this.resultState;
        this.messages = this.pendingState;
        this.events = this.loadingState;
    }
}
