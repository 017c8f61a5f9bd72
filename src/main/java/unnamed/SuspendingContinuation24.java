/*
 * Coroutine continuation for SuspendFlowSink.emit that, on resume, stores the result and re-enters
 * emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation24 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendFlowSink owner;

    public SuspendingContinuation24(SuspendFlowSink suspendFlowSink, Continuation continuation) {
        super(continuation);
        this.owner = suspendFlowSink;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, which emit's state machine checks
        // before reusing this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
