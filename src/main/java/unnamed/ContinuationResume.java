/*
 * Holds the suspended state of a DispatchLambda4.emit call, so that resuming the coroutine
 * re-enters emit with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationResume extends ContinuationImpl {
    public final DispatchLambda4 dispatcher;
    public int label;
    public Object result;

    public ContinuationResume(DispatchLambda4 dispatchLambda4, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatchLambda4;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label before re-entering, leaving the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.emit(null, this);
    }
}
