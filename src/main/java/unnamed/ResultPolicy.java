/*
 * Maps the concrete policy to a worker result: a t7e gives WorkerSuccess, r7e.a gives hi7, and
 * s7e.a gives RetryMarker while n is below coroutineWorker.b.c, else hi7.
 */
package unnamed;

import androidx.work.CoroutineWorker;

public abstract class ResultPolicy {
    public final RetryResult resolveResult(CoroutineWorker coroutineWorker, final int n) {
        if (this instanceof t7e) {
            return new WorkerSuccess();
        }
        if (this.equals(r7e.a)) {
            return new hi7();
        }
        if (this.equals(s7e.a)) {
            final int n2 = coroutineWorker.b.c;
            // For example, with a limit of 3, n = 2 retries and n = 3 gives hi7.
            if (n < n2) {
                return new RetryMarker();
            }
            return new hi7();
        }
        else {
            Unreachable.e();
            return null;
        }
    }

    public ResultPolicy() {
    }
}
