/*
 * A coroutine continuation for DispatchLambda4.emit that holds the suspended call's label and its
 * last resumed result. On resume it stores the result, sets the sign bit of label, and re-enters
 * emit with a null value and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DispatchLambda4 owner;

    public SaveContinuation(DispatchLambda4 dispatchLambda4, Continuation continuation) {
        super(continuation);
        this.owner = dispatchLambda4;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
