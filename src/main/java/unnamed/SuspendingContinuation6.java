/*
 * Continuation that stores a resumed result and calls back into StepDispatcher.invoke with itself,
 * so that helper can continue its suspended work.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation6 extends ContinuationImpl {
    public Object result;
    public final StepDispatcher suspendHelper;
    public int label;

    public SuspendingContinuation6(StepDispatcher suspendHelper, Continuation continuation) {
        super(continuation);
        this.suspendHelper = suspendHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        Integer v = this.label;
        // Sets the top bit and keeps the low bits; for example, label 2 becomes Integer.MIN_VALUE
        // + 2.
        this.label = v | Integer.MIN_VALUE;
        return this.suspendHelper.invoke(null, this);
    }
}
