package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Suspension state for the delegate call; it re-enters invoke carrying this object.
 */
public final class ActionContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final SuspendAction4 delegate;

    public ActionContinuation(SuspendAction4 suspendAction4, Continuation continuation) {
        super(continuation);
        this.delegate = suspendAction4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so invoke knows it is resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, this);
    }
}
