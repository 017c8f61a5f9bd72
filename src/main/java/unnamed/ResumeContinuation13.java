/*
 * Resume state for the suspending SuspendOperation.perform. On resumption it stores the delivered
 * value, sets the high bit of label, and calls perform again with a null first argument and
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation13 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOperation owner;

    public ResumeContinuation13(SuspendOperation suspendOperation, ContinuationImpl completion) {
        super(completion);
        this.owner = suspendOperation;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
