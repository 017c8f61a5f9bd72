/*
 * Error callback that cancels a scheduled future when any error is reported, without interrupting
 * a task already running, and shows that future in its string form.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelFutureOnCancel implements ErrorCallback2 {
    public final ScheduledFuture future;

    public CancelFutureOnCancel(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void onError(Throwable th) {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "CancelFutureOnCancel[" + this.future + "]";
    }
}
