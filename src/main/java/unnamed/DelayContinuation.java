/*
 * Continuation frame for a suspending call to deletePendingRequest on a PendingRequestsCleaner,
 * keeping the resumed result and flag bits between suspensions.
 */
package unnamed;

import com.garvivel.messenger.parent.PendingRequestsCleaner;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public long resumeTime;
    public DatabaseHolder continuationState;
    public Object result;
    public int labelBits;
    public final PendingRequestsCleaner cleaner;

    public DelayContinuation(PendingRequestsCleaner cleaner, ContinuationImpl completion) {
        super(completion);
        this.cleaner = cleaner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of labelBits before re-entering deletePendingRequest with this same
        // frame, so the callee can tell a resumption from a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return cleaner.deletePendingRequest(0L, this);
    }
}
