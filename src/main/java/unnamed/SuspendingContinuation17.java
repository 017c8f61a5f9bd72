/*
 * Continuation for owner.c: it stores the resumed result, sets the sign bit of label and calls
 * owner.c again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation17 extends ContinuationImpl {
    public Object result;
    public final WorkSpecHolder owner;
    public int label;

    public SuspendingContinuation17(WorkSpecHolder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(this);
    }
}
