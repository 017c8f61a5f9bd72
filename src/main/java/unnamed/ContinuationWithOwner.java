/*
 * Continuation frame for SuspendingDispatch.invoke: on resume it records the result, sets the
 * resumed bit in resultState, and calls owner.invoke again with a null argument and itself as the
 * frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithOwner extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final SuspendingDispatch owner;

    public ContinuationWithOwner(SuspendingDispatch owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
