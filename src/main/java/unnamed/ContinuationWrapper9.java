/*
 * Holds the resume state for the suspending SuspendAction4.execute: resuming stores the result,
 * sets the label's sign bit and calls execute again with null and this object, from which execute
 * reads its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper9 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendAction4 owner;

    public ContinuationWrapper9(SuspendAction4 suspendAction4, Continuation continuation) {
        super(continuation);
        this.owner = suspendAction4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
