/*
 * Holds coroutine state for Awaitable.await. invokeSuspend stores the resume value, sets the sign
 * bit of label to mark a resumption, and re-enters await with a null first argument and this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendAwaitContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final Awaitable this$0;

    public SuspendAwaitContinuation(Awaitable awaitable, Continuation continuation) {
        super(continuation);
        this.this$0 = awaitable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.await(null, this);
    }
}
