/*
 * Continuation for a suspending dispatch. On resume it stores the result, sets the sign bit of
 * label to mark the call as resumed, and re-enters SuspendDispatcher2.dispatch with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher2 this$0;

    public SuspendCallContinuation2(SuspendDispatcher2 suspendCallDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendCallDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dispatch(null, this);
    }
}
