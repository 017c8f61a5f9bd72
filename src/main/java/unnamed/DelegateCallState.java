/*
 * Continuation frame for a suspending call on DelegatingTimeline, holding the resume result and
 * the state-machine label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateCallState extends ContinuationImpl {
    public Object result;
    public int label;
    public final DelegatingTimeline owner;

    public DelegateCallState(DelegatingTimeline owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label, as Kotlin state machines do for a resumed frame, before
        // handing this frame back to awaitResult.
        this.label |= Integer.MIN_VALUE;
        return owner.awaitResult(this);
    }
}
