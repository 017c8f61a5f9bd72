/*
 * Continuation that stores the value it is resumed with and re-enters SuspendingCalls.execute,
 * passing itself along.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCallContinuation extends ContinuationImpl {
    /**
     * Value this continuation was resumed with.
     */
    public Object input;
    public int suspendState;

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Flag the continuation as resumed before re-entering the call.
        this.suspendState |= Integer.MIN_VALUE;
        return SuspendingCalls.execute(null, null, this);
    }

    public SuspendedCallContinuation(Continuation ft) {
        super(ft);
    }
}
