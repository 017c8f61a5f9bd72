/*
 * Continuation frame for a suspending await call: on resume it stores the result, sets the sign
 * bit of label and re-enters SuspendCalls.await with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation9 extends ContinuationImpl {
    public int label;
    public Object result;

    public SuspendCallContinuation9(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.await(null, this);
    }
}
