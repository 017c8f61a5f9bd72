/*
 * Saves the state of the suspending function rjf.a across suspensions, including a flow, its
 * owner, a context and a pending failure. On resumption it records the result and calls that
 * function again with null arguments, so the function must rebuild its work from these fields.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState3 extends ContinuationImpl {
    public okc flow;
    public ManagedStream owner;
    public Object result;
    public CoroutineContext context;
    public Throwable failure;
    public int label;

    public ContinuationState3(
            Continuation completion
    ) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return rjf.a(null, null, null, null, null, this);
    }
}
