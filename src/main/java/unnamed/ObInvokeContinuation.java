/*
 * Suspension frame for SuspendAction4.collect: on resume it saves the result, sets the sign bit of
 * label to mark a resumption, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObInvokeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendAction4 owner;

    public ObInvokeContinuation(SuspendAction4 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
