/*
 * Coroutine frame for SuspendFlowMapper.map: invokeSuspend records the resumed result, sets the
 * label's sign bit to mark a resume and calls map on the owner again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnedContinuation extends ContinuationImpl {
    public final SuspendFlowMapper owner;
    public Object result;
    public int label;

    public OwnedContinuation(SuspendFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.map(null, this);
    }
}
