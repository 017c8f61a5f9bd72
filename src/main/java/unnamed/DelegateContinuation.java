/*
 * Continuation state for a suspending SuspendAction4 call. On resume it stores the result, sets
 * the sign bit of label, and re-enters execute with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendAction4 action;

    public DelegateContinuation(final SuspendAction4 suspendAction4, final Continuation continuation) {
        super(continuation);
        this.action = suspendAction4;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.action.execute(null, this);
    }
}
