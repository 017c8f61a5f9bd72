/*
 * Continuation for StepRouter.invoke: it stores the resumed value, sets the sign bit of label to
 * mark a resume, and calls invoke again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationRn extends ContinuationImpl {
    public Object result;
    public int label;
    public final StepRouter router;

    public ContinuationRn(StepRouter stepRouter, SuspendContinuation continuation) {
        super(continuation);
        this.router = stepRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.router.invoke(null, this);
    }
}
