/*
 * Continuation that, when resumed, stores the resume value in result, flags label and re-enters
 * SuspendActionAdapter.collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendActionAdapter delegate;

    public SuspendingContinuation(SuspendActionAdapter action, Continuation completion) {
        super(completion);
        this.delegate = action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit (Integer.MIN_VALUE) leaves the remaining bits of label
        // unchanged.
        this.label |= -2147483648;
        return this.delegate.collect(null, this);
    }

}
