package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlinx.coroutines.flow.StateFlow;

/**
 * View model holding loading and event channels and a main-thread handler for a delayed callback.
 */
public final class CallbackViewModel extends BaseViewModel {
    public final ChannelSender loading;

    public final MutableStateHolder loadingState;

    public final StateFlow loadingFlow;

    public final ChannelSender events;

    public final AvatarStateFlow eventsFlow;

    public final Handler handler;

    public RunnableTask pendingCallback;

    public BaseScreenFragment screen;

    public CallbackViewModel() {
        this.loading = ChannelFactory.create();
        this.loadingState = StateHolders.of(Boolean.FALSE);
        this.loadingFlow = FlowWrappers.wrapSharedFlow(this.loadingState);

        // Async handler on the main looper, so posted messages skip vsync barriers.
        Handler createAsync = AsyncHandlers.create(Looper.getMainLooper());
        createAsync.getClass();
        this.handler = createAsync;
        this.events = ChannelFactory.create();
        this.eventsFlow = FlowWrappers.wrapStateFlow(this.events);
    }

    /**
     * Removes the pending callback so it cannot run after the view model is cleared.
     */
    @Override
    public final void onCleared() {
        RunnableTask r = this.pendingCallback;
        if (r != null) {
            handler.removeCallbacks(r);
        }

    }
}
