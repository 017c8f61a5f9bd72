/*
 * Holds the request state for one toggle action and exposes it read-only as uiState, alongside the
 * repository's status flow. setState ignores calls while the state is Loading. Otherwise it sets
 * Loading with the requested value and launches a CallSyncCoroutine in the view model's scope on
 * the immediate main dispatcher.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class ToggleViewModel extends BaseViewModel {
    public final CatalogResult repository;
    public final FactoryClient tracker;
    public final Context context;
    public final MutableStateFlow state;
    public final StateFlow uiState;
    public final Flow scope;

    public ToggleViewModel(CatalogResult catalogueRepository, FactoryClient matomoAnalyticsService, Context context) {
        this.repository = catalogueRepository;
        this.tracker = matomoAnalyticsService;
        this.context = context;
        this.state = StateFactory.create(Idle.INSTANCE);
        MutableStateFlow stateFlow = this.state;
        // uiState is a read-only view of state, so only this class can change it.
        this.uiState = FlowKt.asStateFlow(stateFlow);
        this.scope = catalogueRepository.statusFlow();
    }

    public final void setState(boolean z) {
        CoroutineScope scopeOf = ScopeUtils.scopeOf(this);
        MainCoroutineDispatcher main = MainDispatcherHolder.main;
        CoroutineContext dispatchMode = main.getImmediate();
        MutableStateFlow stateFlow = this.state;
        // A second call during Loading is dropped, not queued.
        if ((RequestState) stateFlow.getValue() instanceof Loading) {
            return;
        }
        // Loading is set before the launch, so the guard already holds while the coroutine is
        // still pending.
        stateFlow.setValue(new Loading(z));
        CallSyncCoroutine syncCoroutine = new CallSyncCoroutine(stateFlow, z, null, this, z, 2);
        CoroutineLauncher.launch(scopeOf, dispatchMode, CoroutineStart.DEFAULT, syncCoroutine);
    }
}
