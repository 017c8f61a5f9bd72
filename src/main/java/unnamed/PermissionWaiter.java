/*
 * Watches one fragment's lifecycle at a time while a permission request is pending, and decides
 * afterward whether the request was really shown. observeFragment detaches any earlier fragment,
 * clears the request time and adds resultObserver to the new fragment's lifecycle.
 * isAssumedGranted first detaches the observer. It then returns true only when a request time was
 * recorded and more than 500 ms of elapsedRealtime have passed since.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;

import android.os.SystemClock;

public final class PermissionWaiter extends ViewModelBase {
    public final FragmentPauseObserver resultObserver = new FragmentPauseObserver(1, this);
    public LifecycleOwner pendingFragment;
    public long requestedAtMillis;

    public final boolean isAssumedGranted() {
        this.unregisterObserver();
        boolean assumed;
        // For example, with requestedAtMillis 1000, a clock of 1600 gives 600 > 500, so true,
        // while 1400 gives false. A stored 0 always gives false. elapsedRealtime counts from boot,
        // so wall-clock changes don't affect the gap.
        if (this.requestedAtMillis > 0L && SystemClock.elapsedRealtime() - this.requestedAtMillis > 500L) {
            assumed = true;
        } else {
            assumed = false;
        }
        String chunks;
        if (LogUtils.isLoggable(4, "permissions")) {
            chunks = ItemFactory.concat("Assuming permission was ", assumed ? "" : "NOT ", "requested");
            LogUtils.println(4, "permissions", chunks, null);
        }
        return assumed;
    }

    public final void observeFragment(LifecycleOwner fragment) {
        fragment.getClass();
        if (this.pendingFragment != null) {
            if (LogUtils.isLoggable(5, "permissions")) {
                LogUtils.println(5, "permissions", "Starting to observer fragment while another one waiting", null);
            }

            this.unregisterObserver();
        }

        // Reset to 0 so that a time recorded for the previous fragment cannot make
        // isAssumedGranted return true for this one.
        this.requestedAtMillis = 0L;
        this.pendingFragment = fragment;
        Lifecycle lifecycle = fragment.getLifecycle();
        lifecycle.addObserver(resultObserver);
    }

    public final void unregisterObserver() {
        if (this.pendingFragment != null) {
            if (LogUtils.isLoggable(4, "permissions")) {
                LogUtils.println(4, "permissions", "unregistering permission observer", null);
            }

            // Any error from getLifecycle or removeObserver is logged at level 5 and swallowed,
            // and pendingFragment is cleared in either case.
            try {
                LifecycleOwner fragment = this.pendingFragment;
                if (fragment != null) {
                    Lifecycle lifecycle = fragment.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.removeObserver(resultObserver);
                    }
                }
            } catch (Throwable e) {
                if (LogUtils.isLoggable(5, "permissions")) {
                    LogUtils.println(5, "permissions", "error while unregistering observer", e);
                }
            }

            this.pendingFragment = null;
        }
    }
}
