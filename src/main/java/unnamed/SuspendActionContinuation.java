/*
 * Resumption record for SuspendAction4.run: invokeSuspend saves the result, sets label's sign bit,
 * and calls run again with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendActionContinuation extends ContinuationImpl {
    public final SuspendAction4 action;
    public int label;
    public Object result;

    public SuspendActionContinuation(SuspendAction4 action, Continuation continuation) {
        super(continuation);
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.action.run(null, this);
    }
}
