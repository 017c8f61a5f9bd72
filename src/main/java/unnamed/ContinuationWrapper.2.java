package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final DispatchLambda4 owner;

    public ContinuationWrapper(DispatchLambda4 dispatchLambda4, Continuation continuation) {
        super(continuation);
        this.owner = dispatchLambda4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that this is a resumption. The real value is carried in
        // result, so null is passed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
