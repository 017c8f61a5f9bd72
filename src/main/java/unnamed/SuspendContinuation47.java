/*
 * Resumption object for a suspending call on CollectorWrapper2: invokeSuspend stores the delivered
 * result, sets the top bit of state while keeping its lower bits, and re-enters owner.execute with
 * a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation47 extends ContinuationImpl {
    public Object result;
    public int state;
    public final CollectorWrapper2 owner;

    public SuspendContinuation47(CollectorWrapper2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE has only the sign bit set, so the OR leaves any lower bits of state
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
