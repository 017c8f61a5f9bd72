/*
 * Continuation for a suspending ParticipantState.process call: on resume it stores the result,
 * sets the sign bit of label, and re-enters process(0, this) with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation30 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ParticipantState owner;

    public SuspendingContinuation30(ParticipantState participantState, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = participantState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(0, this);
    }
}
