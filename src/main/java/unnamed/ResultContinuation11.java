/*
 * Suspension state for StateMachineLambda.invoke: on resume it stores the result, sets the label's
 * high bit to mark the resumption, and calls invoke again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation11 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachineLambda owner;

    public ResultContinuation11(StateMachineLambda owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
