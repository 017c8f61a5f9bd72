/*
 * Continuation frame that holds the resumed result and resume label for a suspending call on
 * SuspendingDispatch.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateA extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final SuspendingDispatch this$0;

    public SuspendStateA(SuspendingDispatch suspendingDispatch, Continuation c) {
        super(c);
        this.this$0 = suspendingDispatch;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Sets the sign bit and keeps the lower label bits, then re-enters with a null first
        // argument and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, (Continuation)this);
    }
}
