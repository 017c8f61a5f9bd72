/*
 * Continuation for SuspendAction4.execute. invokeSuspend stores the resumed value in result and
 * sets the top bit of label. It then calls owner.execute again with null and this continuation,
 * returning whatever that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendAction4 owner;

    public SuspendResultContinuation5(SuspendAction4 suspendAction4, Continuation continuation) {
        super(continuation);
        this.owner = suspendAction4;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
