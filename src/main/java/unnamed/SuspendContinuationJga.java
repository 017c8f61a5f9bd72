/*
 * Saves the state of RateLimiter.tryStart across suspensions: a mutex, a pending transaction, a
 * flag and the resume label.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationJga extends ContinuationImpl {
    public Object input;
    public final RateLimiter owner;
    public PendingTransaction result;
    public Mutex state;
    public boolean flag;
    public int resumeLabel;

    public SuspendContinuationJga(RateLimiter rateLimiter, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = rateLimiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // flag the call as being resumed
        this.resumeLabel |= 0x80000000;
        // Passes null and false; on resumption, tryStart continues from the state kept here.
        return this.owner.tryStart(null, false, this);
    }
}
