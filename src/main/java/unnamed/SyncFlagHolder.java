/*
 * Sets the target's done flag while holding the target's monitor, then notifies the target's
 * listeners.
 */
package unnamed;

public final class SyncFlagHolder {

    public final SyncTarget target;

    public SyncFlagHolder(SyncTarget target) {

        this.target = target;
    }


    public final void markDoneAndNotify() {

        SyncTarget target;
        SyncTarget syncTarget = target = this.target;

        synchronized (target) {

            syncTarget.done = true;
        }

        // The notification runs after the lock is released, so listeners do not hold the target
        // monitor.
        this.target.notifyListeners();
    }
}
