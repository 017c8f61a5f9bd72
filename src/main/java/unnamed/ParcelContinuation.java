/*
 * Keeps the state of a suspended StateMachineLambda call: invokeSuspend saves the resumed result,
 * sets the top bit of label and calls the lambda again with null and itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParcelContinuation extends ContinuationImpl {
    public final StateMachineLambda owner;
    public Object result;
    public int label;

    public ParcelContinuation(StateMachineLambda stateMachineLambda, Continuation continuation) {
        super(continuation);
        this.owner = stateMachineLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        StateMachineLambda lambda = this.owner;
        return lambda.invoke(null, this);
    }
}
