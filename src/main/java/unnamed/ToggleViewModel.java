package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.StateFlow;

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
        this.state = StateFactory.create(Defaults.DEFAULT);
        MutableStateFlow stateFlow = this.state;
        this.uiState = FlowKt.asStateFlow(stateFlow);
        this.scope = catalogueRepository.statusFlow();
    }

    /**
     * A call made while a load runs is ignored, so only one sync runs at a time.
     */
    public final void setState(boolean z) {
        ScopedResource scopeOf = ScopeUtils.scopeOf(this);
        MainCoroutineDispatcher main = MainDispatcherHolder.main;
        DispatchMode dispatchMode = DispatchMode.IMMEDIATE;
        MutableStateFlow stateFlow = this.state;
        if ((StateValue) stateFlow.getValue() instanceof Loading) {
            return;
        }
        // Loading is set before launch, so a second call made before the coroutine starts is also
        // rejected.
        stateFlow.m(null, new Loading(z));
        CallSyncCoroutine syncCoroutine = new CallSyncCoroutine(stateFlow, z, null, this, z, 2);
        CoroutineLauncher.launch(scopeOf, dispatchMode, CoroutineStart.DEFAULT, syncCoroutine);
    }
}
