/*
 * Continuation that stores the value a suspended call resumed with, then re-enters
 * SuspendOperation.run with itself so the operation can read result and label to carry on.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaState extends ContinuationImpl {
    public final SuspendOperation invoker;
    public int label;
    public Object result;

    public SuspendLambdaState(SuspendOperation operation, Continuation continuation) {
        super(continuation);
        this.invoker = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so that run can read the resumed value from this object.
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.invoker.run(null, this);
    }
}
