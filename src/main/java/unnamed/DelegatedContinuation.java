/*
 * Continuation for the suspending DispatchLambda4.emit. On resume it stores the result, sets the
 * label's sign bit and calls emit again with itself, so that emit can pick up from its saved
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatedContinuation extends ContinuationImpl {
    public final DispatchLambda4 delegate;
    public Object result;
    public int label;

    public DelegatedContinuation(DispatchLambda4 emitFun, Continuation completion) {
        super(completion);
        this.delegate = emitFun;
    }

    @Override
    public final Object invokeSuspend(Object invokeResult) {
        result = invokeResult;
        label |= Integer.MIN_VALUE;
        return delegate.emit(null, this);
    }
}
