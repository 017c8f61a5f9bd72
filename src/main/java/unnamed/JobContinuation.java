package unnamed;

/**
 * Continuation that stores the resumed value and re-enters OrderFlagsDao.removeOrder with its
 * owner.
 */
public final class JobContinuation extends Continuation2 {
    public final OrderFlagsDao owner;
    public Object result;
    public OrderFlagsDao pendingJob;
    public int state;

    public JobContinuation(OrderFlagsDao owner, Continuation2 completion) {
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
