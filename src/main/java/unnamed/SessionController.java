/*
 * View model for a session. It keeps the store and context, a WordCapitalizer for events, and a
 * mutable state flow that starts from EmptyLambda.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import android.content.Context;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SessionController extends ViewModelBase {
    public final SessionStore store;
    public final Context context;
    public final WordCapitalizer events;
    public final MutableStateFlow stateFlow;
    public final StateFlow stateSource;

    public SessionController(SessionStore store, Context context) {
        this.store = store;
        this.context = context;
        this.events = new WordCapitalizer();
        this.stateFlow = ScopeFactory2.createStateFlow(EmptyLambda.INSTANCE);
        // Callers get a read-only StateFlow, so only this class can emit new states.
        this.stateSource = FlowKt.asStateFlow(this.stateFlow);
        ContextChecks.check(context);
    }
}
