/*
 * Holds the resume state for the suspending ClientCache.isEnabled: resuming stores the result,
 * sets the label's sign bit and calls isEnabled again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation14 extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendingContinuation14(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ClientCache.isEnabled(null, this);
    }
}
