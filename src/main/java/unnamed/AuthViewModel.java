/*
 * Runs phone-number authentication and reports its progress through two observable states.
 * startAuthentication wraps the number in an E164PhoneNumber and marks the events state as
 * AuthLoading. It then launches a SuspendTaskCoroutine in the view model's scope, passing it the
 * events state, the wrapped number, this view model, the raw number and the activity.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import kotlinx.coroutines.flow.StateFlow;

public final class AuthViewModel extends ViewModelBase {
    public final MutableFlowState state;
    public final MutableFlowState events;

    @NonNull
    public final AuthFlowController dependencies;
    public final StateFlow stateFlow;
    public final StateFlow eventFlow;

    public AuthViewModel(@NonNull AuthFlowController dependencies) {
        this.dependencies = dependencies;
        // state and events are both created from EmptyLambda.INSTANCE, and observers read them
        // through stateFlow and eventFlow respectively.
        this.state = StateFlows.create(
            EmptyLambda.INSTANCE);
        this.stateFlow = FlowWrappers.wrapSharedFlow(this.state);
        this.events = StateFlows.create(
            EmptyLambda.INSTANCE
        );
        this.eventFlow = FlowWrappers.wrapSharedFlow(this.events);
    }

    public void startAuthentication(
        @NonNull Activity activity,
        @NonNull String phoneNumber) {
        var validateNumberResult =
            new E164PhoneNumber(phoneNumber);
        var scope = ViewModelScopes.scopeOf(this);
        var defaultDispatcher = AppDispatchers.DEFAULT;
        var context = Dispatchers5.dispatcher.getImmediate();
        // A request that is still loading is not started again.
        if (this.events.getValue() instanceof AuthLoading) {
            return;
        }
        // AuthLoading is set before the launch, so any call made while events still holds it
        // returns at the check above.
        this.events.updateState(
            null,
            new AuthLoading(
                validateNumberResult));
        CoroutineLauncher.launch(
            scope,
            context,
            CoroutineStartMode.UNDISPATCHED,
            new SuspendTaskCoroutine(
                this.events,
                validateNumberResult,
                null,
                this,
                phoneNumber,
                activity,
                17));
    }
}
