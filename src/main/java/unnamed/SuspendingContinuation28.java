/*
 * Saved state for resuming a suspended SuspendingDispatch call. When resumed, it stores the
 * result, sets the sign bit of label, and calls the delegate again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation28 extends ContinuationImpl {
    public final SuspendingDispatch delegate;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, so the callee picks up this object's saved
        // label instead of starting afresh.
        this.label = this.label | 0x80000000;
        return this.delegate.invoke(null, this);
    }

    public SuspendingContinuation28(SuspendingDispatch delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }
}
