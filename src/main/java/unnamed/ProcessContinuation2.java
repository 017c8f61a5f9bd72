/*
 * Coroutine frame for StepDispatcher.invoke: invokeSuspend stores the resumed result, sets the
 * sign bit of label to flag a resume and re-enters invoke on the owner with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation2 extends ContinuationImpl {
    public final StepDispatcher owner;
    public Object result;
    public int label;

    public ProcessContinuation2(StepDispatcher stepDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = stepDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
