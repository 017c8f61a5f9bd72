/*
 * Continuation frame for StepRouter.invoke: on resumption it stores the incoming result, sets the
 * sign bit of label, and calls owner.invoke again with null and this frame, so the owner sees both
 * the flag and the stored result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState7 extends ContinuationImpl {
    public Object result;
    public final StepRouter owner;
    public int label;

    public ContinuationState7(StepRouter owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
