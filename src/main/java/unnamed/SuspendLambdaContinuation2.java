/*
 * Suspension frame for DispatchLambda4.emit: it holds the last result and resume label, and on
 * resume re-enters emit with a null value and itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchLambda4 this$0;

    public SuspendLambdaContinuation2(DispatchLambda4 dispatchLambda4, Continuation continuation) {
        super(continuation);
        this.this$0 = dispatchLambda4;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
