/*
 * Continuation frame for a suspending `StepDispatcher.run`. It keeps the resumed result and a
 * state label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MpContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StepDispatcher owner;

    public MpContinuation(final StepDispatcher owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of `label` before re-entering `run`, which receives null as its first
        // argument and this frame as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
