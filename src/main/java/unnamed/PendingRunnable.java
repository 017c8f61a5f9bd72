/*
 * Wraps one of three operations on a PendingTarget as a Runnable, chosen by kind: start its task,
 * stop it, or tear down its surface and pending state.
 */
package unnamed;

public final class PendingRunnable implements Runnable {
    public final int kind;
    public final PendingTarget target;

    public PendingRunnable(PendingTarget pendingTarget, int i) {
        this.kind = i;
        this.target = pendingTarget;
    }

    @Override
    public final void run() {
        int i = this.kind;
        PendingTarget pendingTarget = this.target;
        switch (i) {
            case 0:
                pendingTarget.startTask();
                return;
            case 1:
                pendingTarget.stopTask();
                return;
            // Any kind other than 0 or 1 lands here.
            default:
                SurfaceHandle surfaceProvider = pendingTarget.surfaceProvider;
                if (surfaceProvider != null) {
                    surfaceProvider.dispose();
                }
                // Tests pending before clearing it, so the lock is released only when nothing was
                // pending. Clearing it first would make this test pass every time.
                if (pendingTarget.pending == null) {
                    pendingTarget.lock.release();
                }
                pendingTarget.pending = null;
                return;
        }
    }
}
