package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the suspension state of a SuspendAction4 execute call. On resume, invokeSuspend stores the
 * result and re-enters execute with this same object.
 */
public final class ObjectResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendAction4 owner;

    public ObjectResultContinuation(SuspendAction4 suspendAction4, SuspendContinuation continuation) {
        super(continuation);
        this.owner = suspendAction4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, separate from the suspension-point value held
        // in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
