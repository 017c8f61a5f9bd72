package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation capturing the suspending dispatch function
   invocation inside `StateDispatcher` */
public final class OwnerContinuation4 extends ContinuationImpl {

    // The class containing the suspending function being called
    public final StateDispatcher owner;

    // Result object from the suspending function call
    public Object result;

    // State label for continuation
    public int label;

    public OwnerContinuation4(StateDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        owner = dispatcher;
    }

    // Resumption point after suspension
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit tells dispatch it is resuming this continuation rather than
        // starting a new call.
        label |= Integer.MIN_VALUE;
        // The null argument is ignored on resume; the state is read from this continuation.
        return owner.dispatch(null, this);
    }
}
