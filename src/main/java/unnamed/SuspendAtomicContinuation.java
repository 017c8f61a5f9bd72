/*
 * Resume point for a suspending SuspendFlowMapper.map call: on resumption it stores the delivered
 * value and re-enters map with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendAtomicContinuation extends ContinuationImpl {
    public final SuspendFlowMapper owner;

    public SuspendAtomicContinuation(SuspendFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.owner = mapper;
    }

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before map runs again, keeping the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.map(null, this);
    }
}
