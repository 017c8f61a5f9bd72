/*
 * Keeps a context and two collaborators for a view model and exposes its state as a StateFlow
 * backed by a mutable flow that starts at EmptyLambda.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import android.content.Context;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class LoaderStateHolder extends ViewModelBase {

    public final Context context;

    public final StateFlow stateFlow;
    public final ClassroomManager registry;
    public final SchoolSearchRepository config;
    public final MutableStateFlow stateSource;

    public LoaderStateHolder(Context context, ClassroomManager registry, SchoolSearchRepository config) {
        this.context = context;
        this.registry = registry;
        this.config = config;

        this.stateSource = ScopeFactory2.createStateFlow(EmptyLambda.INSTANCE);
        // Collectors of stateFlow see every value set on stateSource but cannot set values through
        // this reference.
        this.stateFlow = FlowKt.asStateFlow(this.stateSource);

    }
}
