/*
 * Continuation frame for StepRouter's suspending invoke: on resume it stores the result, sets the
 * resumed bit, and re-enters router.invoke passing itself as the frame to continue from.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithCall extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final StepRouter router;

    public ContinuationWithCall(StepRouter router, SuspendContinuation continuation) {
        super(continuation);
        this.router = router;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed
        this.resultState |= Integer.MIN_VALUE;
        return this.router.invoke(null, this);
    }
}
