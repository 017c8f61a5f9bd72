package unnamed;

import kotlinx.coroutines.CoroutineStart;

/**
 * MessengerBinder's set-aside member: startJob, with the job field only it reads. This file stays
 * out of the build; the lines are MessengerBinder's as they stood.
 *
 * Nothing calls startJob (no file names it), and it needs more than small mends: LaunchRequest,
 * CancellableJob, HostActivity, LifecycleBoundScope and ViewModelScopes exist nowhere, and the
 * job it launches is SuspendTask3 kind 3, whose AnimationLauncher, AnimationClip and ScreenHost
 * (the full-screen animation's clip and its host pair) have no class either. Returns with the
 * full-screen animations: put the field and the method back into MessengerBinder.
 */
final class MessengerBinderSetAside {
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
}
