package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncher;

/**
 * A delayed task chosen by kind. Kind 15 is a work time limit running out: the work of the
 * token is stopped with the timeout reason.
 */
public final class TimeoutRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;

    public TimeoutRunnable(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 15: {
                // owner is the time limiter (CatalogResult variant 13); its second slot holds the
                // launcher that started the work.
                CatalogResult limiter = (CatalogResult) this.owner;
                ((WorkLauncher) limiter.getSecond()).stopWorkWithReason((StartStopToken) this.target, WorkInfo.STOP_REASON_TIMEOUT);
                return;
            }
            default:
                throw new IllegalStateException("Unknown TimeoutRunnable kind " + this.kind);
        }
    }
}
