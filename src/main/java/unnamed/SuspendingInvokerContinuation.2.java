package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingInvokerContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final SuspendingInvoker owner;

    public SuspendingInvokerContinuation(SuspendingInvoker suspendinginvoker, Continuation continuation) {
        super(continuation);
        this.owner = suspendinginvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= -2147483648;
        return this.owner.invoke(null, this);
    }
}
