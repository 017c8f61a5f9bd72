/*
 * Holds the resume state of StepDispatcher's suspending invoke. On resume it stores the result and
 * calls invoke again with itself, so invoke continues from where it paused.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListFilterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StepDispatcher owner;

    public ListFilterContinuation(StepDispatcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call, so the owner's invoke can tell it
        // apart from a fresh one.
        label |= 0x80000000;
        return owner.invoke(null, this);
    }
}
