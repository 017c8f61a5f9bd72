/*
 * Holds resume state for a suspended call of owner. invokeSuspend stores the result, sets the sign
 * bit of label, and re-enters owner.resume with this continuation. Its flowState field is open for
 * the owner to use.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation10 extends ContinuationImpl {
    public final PendingCall owner;
    public Object result;
    public int label;
    public SuspendAction5 flowState;

    public ResultContinuation10(PendingCall owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
