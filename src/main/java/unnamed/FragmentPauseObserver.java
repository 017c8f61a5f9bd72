/*
 * Lifecycle observer with two behaviours picked by kind. Kind 0 resumes a stored continuation with
 * Unit when the owner starts. Any other kind treats the owner as a PermissionWaiter and reacts
 * only to pause. On pause it unregisters itself first. If the paused owner is the waiter's pending
 * fragment, it clears that fragment and records the elapsed realtime; otherwise it only logs a
 * warning. All other callbacks and the private dispatch helpers do nothing.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

import androidx.lifecycle.LifecycleOwner;

import android.os.SystemClock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Lifecycle callbacks whose behaviour depends on {@code kind}.
 */
public final class FragmentPauseObserver implements DefaultLifecycleObserver {
    public final int kind;
    /**
     * Holds a Continuation when kind is 0 and a PermissionWaiter otherwise. The casts in onStart
     * and onPause depend on this pairing.
     */
    public final Object owner;

    public FragmentPauseObserver(int arg0, Object arg1) {
        this.kind = arg0;
        this.owner = arg1;
    }

    private final void dispatchViewCreated(LifecycleOwner source) {
    }

    private final void dispatchSaveState(LifecycleOwner source) {
    }

    private final void dispatchConfigChanged(LifecycleOwner source) {
    }

    private final void dispatchCreate(LifecycleOwner source) {
    }

    private final void dispatchLowMemory(LifecycleOwner source) {
    }

    private final void dispatchAttach(LifecycleOwner source) {
    }

    private final void dispatchRestoreState(LifecycleOwner source) {
    }

    private final void dispatchDetach(LifecycleOwner source) {
    }

    private final void dispatchActivityCreated(LifecycleOwner source) {
    }

    private final void dispatchViewDestroyed(LifecycleOwner source) {
    }

    @Override
    public final void onDestroy(LifecycleOwner source) {
    }

    @Override
    public final void onResume(LifecycleOwner source) {
    }

    @Override
    public final void onStart(LifecycleOwner source) {
        // Kind 0 resumes the waiting coroutine with Unit on start. Other kinds ignore start.
        switch (this.kind) {
            case 0:
                ((Continuation) this.owner).resumeWith(Unit2.INSTANCE);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStop(LifecycleOwner source) {
    }

    @Override
    public final void onCreate(LifecycleOwner source) {
    }

    @Override
    public final void onPause(LifecycleOwner source) {
        switch (this.kind) {
            case 0:
                break;
            default:
                // Removal happens before the fragment check, so this observer handles at most one
                // pause even when the paused owner is not the pending fragment.
                source.getLifecycle().removeObserver(this);
                PermissionWaiter
                        waiter = (PermissionWaiter) this.owner;
                if (source == waiter.pendingFragment) {
                    waiter.pendingFragment = null;
                    if (LogUtils.isLoggable(4, "permissions")) {
                        LogUtils.println(4, "permissions", "fragment paused", null);
                    }
                    // elapsedRealtime is a monotonic clock that keeps counting through sleep, so
                    // the stored time is not shifted by wall-clock changes.
                    waiter.requestedAtMillis = SystemClock.elapsedRealtime();
                    break;
                } else if (LogUtils.isLoggable(5, "permissions")) {
                    LogUtils.println(5, "permissions", "onPause event on wrong observer", null);
                    break;
                }
                break;
        }
    }
}
