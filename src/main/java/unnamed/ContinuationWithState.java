/*
 * Continuation frame for StateCollector.collect that carries pendingValue between suspensions; on
 * resume it saves the result, sets the resumed bit and re-enters collect with null arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithState extends ContinuationImpl {
    public PendingValue pendingValue;
    public Object result;
    public int resultState;

    public ContinuationWithState(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed
        this.resultState |= Integer.MIN_VALUE;
        return StateCollector.collect(null, null, null, null, null, null, null, this);
    }
}
