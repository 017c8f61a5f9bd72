/*
 * Keeps the resume state of DispatchLambda4.emit between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchLambda4 collector;

    public StateMachineContinuation7(DispatchLambda4 dispatchLambda4, Continuation continuation) {
        super(continuation);
        this.collector = dispatchLambda4;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so emit, called again with this object, treats the call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        // The null value is passed because the state to resume from is held in this continuation.
        return this.collector.emit(null, this);
    }
}
