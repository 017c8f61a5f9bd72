package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts the toolbar coroutine for the fragment, on the fragment's own scope. A new job is
 * launched only when the fragment is attached, a toolbar host is available and no active job
 * exists. The launched job is saved in binding and checked on the next call. initState must leave
 * Uninitialized before the first call.
 */
public final class ToolbarRequester {
    public ScopedComponentFragment fragment;
    public ToolbarInitState initState = ToolbarInitState.Uninitialized;

    public final void requestToolbar() {
        ToolbarHost toolbarHost;
        if (initState == ToolbarInitState.Uninitialized) {
            // A call made before initialization raises an illegal-state error.
            ArgumentChecks.illegalState("ToolbarRequester is not initialized.");
        }
        ScopedComponentFragment fragment = this.fragment;
        if (fragment == null || !fragment.attached) {
            return;
        }
        ToolbarJob job2 = fragment.binding;
        // A null or finished job allows a new launch. A job that is still active blocks the
        // launch, so repeated calls do not start a second coroutine.
        boolean jobInactive = job2 == null || !job2.isActive();
        if (jobInactive && (toolbarHost = (ToolbarHost) NodeLocals.currentValueOf(fragment, ToolbarLocals.HOST)) != null) {
            CoroutineScope fragmentScope = fragment.getScope();
            CoroutineTaskHost block =
                    new CoroutineTaskHost(fragment, toolbarHost, null, 21);
            // UNDISPATCHED runs the block immediately on the calling thread until its first
            // suspension.
            fragment.binding = CoroutineLauncher.launch(fragmentScope, null, CoroutineStart.UNDISPATCHED, block, 1);
        }
    }
}
