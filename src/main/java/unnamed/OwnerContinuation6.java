/*
 * Continuation for the mapper's suspending invoke. On resume it saves the result, sets the sign
 * bit of label and calls owner.invoke again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation6 extends ContinuationImpl {
    public Object result;
    public final SuspendFlowMapper owner;
    public int label;

    public OwnerContinuation6(SuspendFlowMapper mapper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
