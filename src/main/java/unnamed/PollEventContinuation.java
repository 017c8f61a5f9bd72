/*
 * Carries the resume state for VoipCall.pollUserEvent: on resumption it stores the result, sets
 * the sign bit of label to mark a re-entry, and calls pollUserEvent again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollEventContinuation
extends ContinuationImpl {
    public Object lastResult;
    public int label;
    public final VoipCall owner;

    public PollEventContinuation(VoipCall owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pollUserEvent(null, this);
    }
}
