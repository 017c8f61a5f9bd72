/*
 * The continuation frame for SuspendingDispatch's suspend invoke. invokeSuspend stores the result,
 * sets the top bit of resultState, then calls owner.invoke with a null first argument and this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation3 extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final SuspendingDispatch owner;

    /**
     * continuation is the caller's frame, passed to ContinuationImpl as the parent.
     */
    public SuspendResumeContinuation3(SuspendingDispatch suspendingDispatch, Continuation continuation) {
        super(continuation);
        this.owner = suspendingDispatch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
