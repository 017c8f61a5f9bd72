/*
 * Continuation frame for a suspending call of StepDispatcher: on resume it stores the result,
 * marks label and re-enters the owner's invoke with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PositiveCountContinuation extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        this.resumedValue = result;
        // The sign bit tells invoke it is resuming this frame, not starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }

    public PositiveCountContinuation(StepDispatcher owner, Continuation con) {
        super(con);
        this.owner = owner;
    }

    public Object resumedValue;

    public int label;public final StepDispatcher owner;
}
