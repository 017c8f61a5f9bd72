/*
 * Continuation object that saves the resumed result and re-enters SuspendUtils.suspendOrReturn
 * with itself. Its fields keep state across the suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingState extends ContinuationImpl {
    public BufferSink mutex;
    public ByteSource owner;
    public Object result;
    public int labelBits;

    public SuspendingState(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of an earlier suspension.
        this.labelBits |= Integer.MIN_VALUE;
        return SuspendUtils.suspendOrReturn(null, this);
    }
}
