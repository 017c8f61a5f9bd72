/*
 * Runnable that, when run, passes its two booleans, fixed at construction, to applyFlags on the
 * updater's appContext in the same order.
 */
package unnamed;

public final class FlagDispatchRunnable implements Runnable {
    public final boolean firstFlag;
    public final DeferredUpdater updater;
    public final boolean secondFlag;

    public FlagDispatchRunnable(DeferredUpdater updater, boolean firstFlag, boolean secondFlag) {
        this.updater = updater;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void run() {
        this.updater.appContext.applyFlags(this.firstFlag, this.secondFlag);
    }
}
