/*
 * Holds an injected su8 and Context and publishes a state flow seeded from
 * ScopeFactory2.a(EmptyLambda.a); state is a read-only view over mutableState, so observers of
 * state cannot write to it.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import android.content.Context;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class AppViewModel extends ViewModelBase {
    public final su8 repository;
    public final Context context;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public AppViewModel(su8 repository, Context context) {
        super();
        // getClass() makes a null repository fail at once with a NullPointerException, before any
        // field is assigned.
        repository.getClass();
        this.repository = repository;
        this.context = context;
        MutableStateFlow flow = ScopeFactory2.a(EmptyLambda.a);
        this.mutableState = flow;
        this.state = FlowKt.asStateFlow(flow);
    }
}
