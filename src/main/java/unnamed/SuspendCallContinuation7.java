/*
 * Holds the resume state of StepRouter.route. On resume it saves the incoming result, sets the
 * resumed bit in labelBits and calls route again with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation7 extends SuspendContinuation {
    public Object result;
    public int labelBits;
    public final StepRouter owner;

    public SuspendCallContinuation7(StepRouter stepRouter, Continuation continuation) {
        super(continuation);
        this.owner = stepRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.route(null, this);
    }
}
