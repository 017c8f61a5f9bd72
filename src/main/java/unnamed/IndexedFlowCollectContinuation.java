/*
 * Keeps the resumption state for IndexedFlowMapper.collect. invokeSuspend records the result, sets
 * the high bit of resultFlags, and calls collect again with a null first argument and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedFlowCollectContinuation extends ContinuationImpl {

    public final IndexedFlowMapper owner;
    public Object result;
    public int resultFlags;

    public IndexedFlowCollectContinuation(IndexedFlowMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= 0x80000000;

        return owner.collect(null, this);
    }
}
