/*
 * Continuation for StepRouter.invoke. invokeSuspend stores the resumed value in result and sets
 * the top bit of label. It then calls owner.invoke again with null and this continuation,
 * returning whatever that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StepRouter owner;

    public SuspendLambdaContinuation4(StepRouter stepRouter, Continuation continuation) {
        super(continuation);
        this.owner = stepRouter;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
