package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the suspended state of a ContinuationOwner update call and re-enters update with this
 * continuation when resumed.
 */
public final class UpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public UpdateContinuation(ContinuationOwner continuationOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags re-entry for update, while the low bits keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(this);
    }
}
