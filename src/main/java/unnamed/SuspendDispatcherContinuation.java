/*
 * Continuation used to resume SuspendDispatcher2.handle: when resumed, it saves the incoming value
 * in result and calls handle again on its owner with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendDispatcherContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher2 owner;

    public SuspendDispatcherContinuation(SuspendDispatcher2 suspendingPointerInputFilter, Continuation continuation) {
        super(continuation);
        this.owner = suspendingPointerInputFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
