/*
 * Resumes ItemMappingSuspendFunction.invoke after it suspends: invokeSuspend stores the result and
 * calls invoke again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedFlowContinuation extends ContinuationImpl {
    public final ItemMappingSuspendFunction owner;
    public Object result;
    public int label;

    public SuspendedFlowContinuation(ItemMappingSuspendFunction owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption; the other bits keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
