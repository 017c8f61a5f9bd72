/*
 * Continuation frame for SuspendDispatcher2's suspending invoke. On resumption it stores the
 * result and sets the label's sign bit, then calls the delegate again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation29 extends ContinuationImpl {
    public Object result;
    public int label;

    public final SuspendDispatcher2 delegate;

    public SuspendingContinuation29(SuspendDispatcher2 suspendingContinuation2, Continuation completion) {
        super(completion);
        this.delegate = suspendingContinuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that the frame is resuming rather than being entered fresh.
        this.label |= 0x80000000;
        return delegate.invoke(null, this);
    }
}
