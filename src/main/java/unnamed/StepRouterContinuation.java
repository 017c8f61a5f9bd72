/*
 * Resumes StepRouter.invoke after a suspension. invokeSuspend stores the resumed value in result,
 * sets the sign bit of resultState, and calls invoke again with a null argument and this object as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepRouterContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final StepRouter router;

    public StepRouterContinuation(StepRouter stepRouter, CoroutineContinuation continuation) {
        super(continuation);
        this.router = stepRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.router.invoke(null, this);
    }
}
