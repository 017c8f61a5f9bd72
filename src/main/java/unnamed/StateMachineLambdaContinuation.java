/*
 * Continuation frame for StateMachineLambda's suspending invoke: on resume it stores the result
 * and calls invoke again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineLambdaContinuation extends ContinuationImpl {
    public int label;
    public final StateMachineLambda owner;
    public Object result;

    public StateMachineLambdaContinuation(StateMachineLambda owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before invoke runs again with this same frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
