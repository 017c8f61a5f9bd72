/*
 * Coroutine continuation for ParticipantState.execute that keeps intermediate values between
 * suspensions. On resume it saves the result, sets the sign bit of label to mark a resumed call,
 * and re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState13 extends ContinuationImpl {
    public Object result;
    public SuspendBlock secondResult;
    public Dispatchers3 firstResult;
    public int label;
    public final ParticipantState owner;

    public ContinuationState13(ParticipantState owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
