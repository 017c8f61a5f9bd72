/*
 * Continuation that keeps the suspended state of SuspendUtils.fetch; on resume it stores the
 * result and calls fetch again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation5 extends ContinuationImpl {
    public FetchSource source;
    public FetchSink cache;
    public long endTime;
    public long timeout;
    public Object result;
    public int startTime;

    public FetchContinuation5(ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of startTime
        // unchanged.
        this.startTime |= Integer.MIN_VALUE;
        return SuspendUtils.fetch(null, 0L, this);
    }
}
