/*
 * Holds the resume state of SuspendDispatcher2.invoke. Resuming stores the incoming value and
 * calls invoke again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FunctionContinuation extends ContinuationImpl {
    public Object result;
    public final SuspendDispatcher2 function;

    public int label;

    public FunctionContinuation(SuspendDispatcher2 function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Sets the top bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null, so the function has to take everything it needs from this
        // continuation.
        return this.function.invoke(null, this);
    }
}
