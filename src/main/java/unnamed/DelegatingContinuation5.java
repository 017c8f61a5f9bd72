/*
 * Keeps the resume state of a suspending StepRouter.invoke call and, when resumed, re-enters that
 * call with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StepRouter delegate;

    public DelegatingContinuation5(StepRouter stepRouter, Continuation continuation) {
        super(continuation);
        this.delegate = stepRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this call as a resumption, following the Kotlin coroutine
        // state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, this);
    }
}
