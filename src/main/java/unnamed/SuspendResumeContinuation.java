/*
 * Keeps RateLimiter.dispatch's state across suspension: the saved fields hold its values, and
 * invokeSuspend stores the result and re-enters dispatch with a null first argument and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public int resumeLabel;
    public PendingTransaction savedStep;
    public SyncLock savedItem;
    public Object savedInput;
    public final RateLimiter owner;

    public SuspendResumeContinuation(RateLimiter rateLimiter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = rateLimiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so dispatch finds it.
        this.savedInput = obj;
        // Flags the call as a resumption for the suspending method.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
