/*
 * Continuation frame for a suspending call of SuspendDispatcher2: on resume it stores the result,
 * marks label and re-enters the owner's invoke with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuationOne extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        this.resumedValue = result;
        // The sign bit tells invoke it is resuming this frame rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }

    public StateContinuationOne(SuspendDispatcher2 scheduler, Continuation cont) {
        super(cont);
        this.owner = scheduler;
    }

    public Object resumedValue;

    public int label;public final SuspendDispatcher2 owner;
}
