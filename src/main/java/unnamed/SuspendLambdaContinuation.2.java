package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Keeps state while lambda is suspended.
 */
public final class SuspendLambdaContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final StateMachineLambda lambda;

    public SuspendLambdaContinuation(StateMachineLambda lambda, Continuation completion) {
        super(completion);
        this.lambda = lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption so the resumed call reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.lambda.invoke(null, this);
    }
}
