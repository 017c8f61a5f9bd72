/*
 * Clears the shared AtomicBoolean, then passes the two captured flags to the owner's
 * appContext.notifyChanged. Clearing first means a set made during the notification is kept.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResetAndNotifyRunnable implements Runnable {
    public final DeferredUpdater owner;
    public final AtomicBoolean flag;
    public final boolean first;
    public final boolean second;

    public ResetAndNotifyRunnable(DeferredUpdater owner, AtomicBoolean flag, boolean first, boolean second) {
        this.owner = owner;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        this.flag.set(false);
        owner.appContext.notifyChanged(first, second);
    }
}
