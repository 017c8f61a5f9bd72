package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Suspension state for the router call; it re-enters invoke carrying this object.
 */
public final class StepContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final StepRouter delegate;

    public StepContinuation(StepRouter stepRouter, Continuation continuation) {
        super(continuation);
        this.delegate = stepRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so invoke knows it is resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, this);
    }
}
