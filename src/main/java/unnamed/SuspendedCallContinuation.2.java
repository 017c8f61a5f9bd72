package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation frame for a suspending emit call on the owner; result and label carry state between
 * resumptions.
 */
public final class SuspendedCallContinuation extends ContinuationImpl2 {
    public final DispatchLambda4 owner;
    public Object result;
    public int label;

    public SuspendedCallContinuation(DispatchLambda4 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so emit reuses it instead of
        // allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
