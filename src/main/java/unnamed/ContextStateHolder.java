/*
 * Keeps an app repository and the application context, and owns a mutable state flow built by
 * ScopeFactory2 from EmptyLambda, which readers see as the read-only StateFlow state.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import android.content.Context;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ContextStateHolder extends ViewModelBase {
    public final AppRepository repository;
    public final Context appContext;
    public final MutableStateFlow scope;
    public final StateFlow state;

    public ContextStateHolder(AppRepository repository, Context appContext) {
        this.repository = repository;
        this.appContext = appContext;
        this.scope = ScopeFactory2.create(EmptyLambda.INSTANCE);
        this.state = FlowKt.asStateFlow(this.scope);
    }
}
