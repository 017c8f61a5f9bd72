/*
 * Holds resume state for a suspended call of owner. invokeSuspend stores the result, sets the top
 * bit of label, and re-enters owner.invoke with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListToArrayContinuation extends ContinuationImpl {
    public final StepDispatcher owner;
    public Object result;
    public int label;

    public ListToArrayContinuation(StepDispatcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
