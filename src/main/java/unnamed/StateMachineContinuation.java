/*
 * Continuation frame for SuspendFlowAlt.collect that carries a saved state, handle and index
 * across suspension. On resume it sets the sign bit of label and reenters collect with a null
 * first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendFlowAlt this$0;
    public SavedState savedState;
    public SavedHandle savedHandle;
    public int savedIndex;

    public StateMachineContinuation(SuspendFlowAlt suspendFlowAlt, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = suspendFlowAlt;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
