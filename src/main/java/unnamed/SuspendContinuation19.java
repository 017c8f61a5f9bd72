/*
 * Continuation frame for a suspending call on ContinuationOwner. When resumed, it stores the
 * result, sets label's sign bit and calls owner.resume with itself; yieldedFlow is not touched
 * here and is left to the owner.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation19 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationOwner owner;
    public SuspendLock yieldedFlow;

    public SuspendContinuation19(ContinuationOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
