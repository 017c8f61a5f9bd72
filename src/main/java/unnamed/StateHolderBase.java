/*
 * ViewModel that keeps a repository and the application context and exposes loading state
 * read-only through loadStateFlow, alongside a separate mutable error flow that starts at null.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;
import android.content.Context;

public final class StateHolderBase extends ViewModel {
    public final FactoryClient repository;
    public final Context appContext;
    public final MutableStateFlow errorState;
    public final MutableStateFlow loadState;
    public final StateFlow loadStateFlow;

    public StateHolderBase(FactoryClient repository, AppSettings sessionStore, ChildrenRepository childrenRepository, Context context) {
        super();
        // getClass throws NullPointerException for a null session store or children repository;
        // neither is kept after this check.
        sessionStore.getClass();
        childrenRepository.getClass();
        this.repository = repository;
        this.appContext = context;
        this.errorState = StateFlowKt.MutableStateFlow(null);
        // Loading starts from Idle and errors from null; loadStateFlow exposes loadState.
        this.loadState = StateFlowKt.MutableStateFlow(Idle.INSTANCE);
        this.loadStateFlow = FlowKt.asStateFlow(this.loadState);
    }
}
