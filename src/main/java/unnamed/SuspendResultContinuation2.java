/*
 * Resumable frame for CallHolder.dispatch, with spilledFlag and label keeping state across
 * suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation2 extends ContinuationImpl {
    public boolean spilledFlag;
    public Object result;
    public int label;
    public final CallHolder owner;

    public SuspendResultContinuation2(CallHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so dispatch(false, this) continues from this frame,
        // not from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(false, this);
    }
}
