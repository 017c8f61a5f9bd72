package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that stores the resumed value and re-enters OrderFlagsDao.removeOrder with its
 * owner.
 */
public final class JobContinuation extends ContinuationImpl {
    public final OrderFlagsDao owner;
    public Object result;
    public OrderFlagsDao pendingJob;
    public int state;

    public JobContinuation(OrderFlagsDao owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keep the resumed value here, because removeOrder is handed only the owner and this
        // object.
        this.result = result;
        // Set the sign bit of the state before calling back into the owner
        state |= Integer.MIN_VALUE;
        return OrderFlagsDao.removeOrder(owner, this);
    }
}
