/*
 * Coroutine continuation that, on resume, stores the result, sets the sign bit of label while
 * keeping its lower bits, and calls owner.invoke(null, this) again, returning what that call
 * returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadFlagContinuation extends ContinuationImpl {
    public int label;
    public final SuspendDispatcher3 owner;
    public Object result;

    public ReadFlagContinuation(SuspendDispatcher3 suspendPipelineOwnerFacade, Continuation continuation) {
        super(continuation);
        this.owner = suspendPipelineOwnerFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
