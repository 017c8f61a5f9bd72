/*
 * Runnable that either cancels or schedules a host's pending callback, chosen by the kind given at
 * construction.
 */
package unnamed;

public final class PendingActionRunnable implements Runnable {
    public final int kind;
    public final PendingActionHost target;

    public PendingActionRunnable(PendingActionHost host, int i) {
        this.kind = i;
        this.target = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        PendingActionHost host = this.target;
        switch (i) {
            // Kind 0 cancels the stored callback if one exists and leaves the host field set.
            case 0:
                Object obj = host.pendingAction;
                if (obj != null) {
                    ((ActionScheduler) host.scheduler).cancel((HostCallback) obj);
                }
                return;
            // Any other kind creates the callback once and stores it on the host. Repeated runs
            // therefore schedule the same HostCallback instance.
            default:
                Object obj2 = host.pendingAction;
                if (obj2 == null) {
                    obj2 = new HostCallback(1, host);
                    host.pendingAction = obj2;
                }
                ((ActionScheduler) host.scheduler).schedule((HostCallback) obj2);
                return;
        }
    }
}
