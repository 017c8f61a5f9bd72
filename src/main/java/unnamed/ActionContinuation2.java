/*
 * Suspension state for StepDispatcher.invoke. Each resume stores the incoming result in value,
 * sets the top bit of labelBits, and calls invoke again with null and this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation2 extends ContinuationImpl {
    public int labelBits;
    public final StepDispatcher owner;
    public Object value;

    public ActionContinuation2(StepDispatcher stepDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = stepDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.labelBits |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
