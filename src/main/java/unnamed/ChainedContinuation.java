/*
 * Resume frame for a suspending SuspendDispatcher3.invoke call: invokeSuspend stores the delivered
 * value, sets the sign bit of label, and calls the owner's invoke again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedContinuation extends ContinuationImpl {
    public final SuspendDispatcher3 owner;
    public Object result;
    public int label;

    public ChainedContinuation(SuspendDispatcher3 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
