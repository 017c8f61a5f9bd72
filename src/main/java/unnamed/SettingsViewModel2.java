/*
 * View model that starts one background task when constructed and exposes a settings flow read
 * from the onboarding store. It also holds a call state that starts as EmptyLambda.a and is
 * published read-only through stateFlow. refreshState moves that state to an hw value and launches
 * a CoroutineTask. It ignores further calls while the state still holds an hw value.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class SettingsViewModel2 extends ViewModelBase {
    public final Flow settingsFlow;
    public final MutableStateFlow mutableState;
    public final StateFlow stateFlow;
    public final AuthApi repository;
    public final CallSettings preferences;
    public final ContinuationOwner settingsStore;
    public final Context context;

    public SettingsViewModel2(AuthApi repository, CallSettings preferences,
                               ContinuationOwner settingsStore, Context context) {
        super();
        this.repository = repository;
        this.preferences = preferences;
        this.settingsStore = settingsStore;
        this.context = context;

        // Starts a SuspendTaskLambda in this view model's scope at construction.
        CoroutineLauncher.e(a8c.b(this), null, null, new SuspendTaskLambda(this, null, 27), 3);

        // Settings are read from the onboarding store through b with bz8.n0.
        this.settingsFlow = ContainerProvider.createOnboardingStore(context).b(bz8.n0);

        this.mutableState = StateFlows.a(EmptyLambda.a);
        this.stateFlow = FlowKt.asStateFlow(this.mutableState);
    }

    public final void refreshState() {
        CoroutineScope scope = a8c.b(this);
        MainCoroutineDispatcher dispatcher = MainDispatcherHolder.main;
        CoroutineDispatcher mainDispatchers = MainDispatchers2.Z;
        MutableStateFlow callState = this.mutableState;

        // While the state already holds an hw value, refreshState does nothing, so a second task
        // cannot start until the state changes.
        if (!(callState.getValue() instanceof hw)) {
            // The hw value wrapping Unit is written through m before the task launches, so a call
            // right after this one is already ignored.
            callState.m(null, new hw(Unit2.INSTANCE));
            CoroutineTask task = new CoroutineTask(callState, null, this, 18);
            // The task runs on MainDispatchers2.Z with the default start mode.
            CoroutineLauncher.d(scope, mainDispatchers, kw3.DEFAULT, task);
        }
    }
}
