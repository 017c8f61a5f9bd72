package unnamed;

import kotlinx.coroutines.CoroutineStart;
import com.garvivel.messenger.main.MessengerActivity;

public final class MessengerBinder {
   
    public MultiTypeHolder pendingActivity;
    public CancellableJob job;

    public final CancellableJob startJob(LaunchRequest request) {
        // The previous job is cancelled even when no activities are bound and null is returned.
        CancellableJob previous = this.job;
        if (previous != null) {
            previous.cancel(null);
        }
        MultiTypeHolder activities = this.pendingActivity;
        if (activities == null) {
            return null;
        }
        LifecycleBoundScope scope = ViewModelScopes.scopeOf(((HostActivity) activities.primary).getLifecycle());
        // Started lazily so that job already holds the new coroutine before its body runs.
        ErrorReportingJob launched = CoroutineLauncher.launch(scope, null, CoroutineStart.LAZY, new SuspendTask3(this, request, activities, null, 3), 1);
        this.job = launched;
        launched.start();
        return launched;
    }

    public final void bindActivities(MessengerActivity activity, MessengerActivity parentActivity) {
        MultiTypeHolder activities = this.pendingActivity;
        // Same activity pair: returning here keeps a second ResetObserver from being added.
        if ((activities != null ? (ParentHost) activities.secondary : null) == parentActivity && (activities != null ? (HostActivity) activities.primary : null) == activity) {
            return;
        }
        this.pendingActivity = new MultiTypeHolder(7, activity, parentActivity);
        activity.lifecycleRegistry.addObserver(new ResetObserver(0, this));
    }
}
