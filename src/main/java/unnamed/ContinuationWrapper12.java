/*
 * Holds the suspension state for BooleanFlowAdapter.collect: when resumed it stores the incoming
 * result, sets the sign bit of label and calls collect again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper12 extends ContinuationImpl {
    public Object result;
    public int label;
    public final BooleanFlowAdapter owner;

    public ContinuationWrapper12(BooleanFlowAdapter owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
