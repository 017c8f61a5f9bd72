/*
 * Suspension state for StepRouter.invoke. It stores the resumed value and label, and invokeSuspend
 * calls invoke again with null and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepRouterInvokeContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final StepRouter owner;

    public StepRouterInvokeContinuation(StepRouter router, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = router;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
