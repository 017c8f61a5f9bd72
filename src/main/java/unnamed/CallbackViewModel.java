/*
 * Holds state for one screen: a nullable loading flow, a boolean loading holder exposed as a
 * wrapped flow, a nullable events flow with its wrapped view, and a handler on the main looper.
 * Clearing the model removes any pending task from that handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import stateflow.MutableStateHolder;
import stateflow.StateHolders;

public final class CallbackViewModel extends BaseViewModel {
    public final MutableStateFlow loading;

    public final MutableStateHolder loadingState;

    public final StateFlow loadingFlow;

    public final MutableStateFlow events;

    public final AvatarStateFlow eventsFlow;

    public final Handler handler;

    public RunnableTask pendingTask;

    public BaseScreenFragment target;

    public CallbackViewModel() {
        this.loading = StateFlowKt.MutableStateFlow(null);
        this.loadingState = StateHolders.create(Boolean.FALSE);
        this.loadingFlow = FlowWrappers.wrapSharedFlow(this.loadingState);

        Handler createAsync = AsyncHandlers.create(Looper.getMainLooper());
        // getClass() only forces a NullPointerException if the created handler is null.
        createAsync.getClass();
        this.handler = createAsync;
        this.events = StateFlowKt.MutableStateFlow(null);
        this.eventsFlow = FlowWrappers.wrapStateFlow(this.events);
    }

    @Override
    public final void onCleared() {
        // Removes the pending task's queued posts from the main-looper handler so it does not run
        // after the model is cleared. If no task is set, nothing happens.
        RunnableTask r = this.pendingTask;
        if (r != null) {
            handler.removeCallbacks(r);
        }

    }
}
