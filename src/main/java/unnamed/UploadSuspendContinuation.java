/*
 * Resumption frame for IndexedFlowMapper.collect: it stores the resumed value, sets the sign bit
 * of label, and re-enters collect with itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedFlowMapper owner;

    public UploadSuspendContinuation(IndexedFlowMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.collect(null, this);
    }
}
