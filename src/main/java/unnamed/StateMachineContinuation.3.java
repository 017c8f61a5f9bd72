package unnamed;

import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final StateMachineLambda owner;

    public StateMachineContinuation(StateMachineLambda lambda, Continuation continuation) {
        super(continuation);
        this.owner = lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= -2147483648;
        return this.owner.invoke(null, this);
    }
}
