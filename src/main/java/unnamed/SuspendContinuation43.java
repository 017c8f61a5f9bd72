/*
 * Continuation frame for SuspendingOperation.execute: on resume it keeps the result, sets the sign
 * bit of label and calls execute on its owner, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation43 extends ContinuationImpl {
    public final SuspendingOperation owner;
    public int label;
    public Object result;

    public SuspendContinuation43(SuspendingOperation owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
