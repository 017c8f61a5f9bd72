/*
 * A coroutine continuation for SuspendingDispatch.invoke that holds the suspended call's label and
 * its last resumed result. On resume it stores the result, sets the sign bit of label, and
 * re-enters invoke with a null argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingDispatch owner;

    public TaskContinuation2(SuspendingDispatch dispatch, Continuation continuation) {
        super(continuation);
        this.owner = dispatch;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
