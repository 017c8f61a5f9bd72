/*
 * Saves the result of a suspended SuspendDispatcher3.invoke and, on resume, sets the sign bit of
 * resultState and calls invoke again with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of the suspending invoke of a SuspendDispatcher3. */
public final class IntBoxContinuation extends ContinuationImpl {

    public Object result;
    public int resultState;
    public final SuspendDispatcher3 owner;

    public IntBoxContinuation(SuspendDispatcher3 dispatcher, Continuation completion) {
        super(completion);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
