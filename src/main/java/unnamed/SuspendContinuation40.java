/*
 * Continuation object for LoadingTask.startLoading: it stores the resumed result and calls back
 * into that suspend function.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation40 extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoadingTask suspendFunction;

    public SuspendContinuation40(LoadingTask suspendFunction, Continuation completion) {
        super(completion);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label is the flag the suspend state machine reads to tell a
        // resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return suspendFunction.startLoading(0, this);
    }
}
