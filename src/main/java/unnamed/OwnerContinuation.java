package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that stores the resumed value and re-enters the owner's process method with itself
 * as continuation.
 */
public final class OwnerContinuation extends ContinuationImpl {
    public final OwnerType owner;
    public Object result;
    public PendingCall pendingCall;
    public int state;

    public OwnerContinuation(OwnerType owner, ContinuationImpl completion) {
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
