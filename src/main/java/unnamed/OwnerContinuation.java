package unnamed;

/**
 * Continuation that stores the resumed value and re-enters the owner's process method with itself
 * as continuation.
 */
public final class OwnerContinuation extends Continuation2 {
    public final OwnerType owner;
    public Object result;
    public PendingCall pendingCall;
    public int state;

    public OwnerContinuation(OwnerType owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keep the resumed value on this object before re-entry, because process receives only
        // null and this object.
        this.result = result;
        // Set the sign bit of the state before calling back into the owner
        state |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
