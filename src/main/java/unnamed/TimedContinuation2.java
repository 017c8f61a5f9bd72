/*
 * Continuation for SuspendOwnerFunction.syncRequest: it stores the result, sets the sign bit of
 * label and calls syncRequest again with 0L and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation2 extends ContinuationImpl {
    public final SuspendOwnerFunction owner;
    /**
     * session and time are not assigned anywhere in this class.
     */
    public DatabaseHolder session;
    public long time;
    public Object result;
    public int label;

    public TimedContinuation2(SuspendOwnerFunction suspendOwnerFunction, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suspendOwnerFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncRequest(0L, this);
    }
}
