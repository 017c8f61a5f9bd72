/*
 * Saves state for FriendRequestRepository.c across a suspension; on resume, invokeSuspend stores
 * the result, sets the sign bit of labelBits and calls c again with nulls and this.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerSuspendContinuation extends ContinuationImpl {
    public EndpointSuccess first;
    public DbOpener second;
    public Object result;
    public int labelBits;
    public final FriendRequestRepository owner;

    public OwnerSuspendContinuation(FriendRequestRepository friendRequestRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = friendRequestRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.c(null, null, null, this);
    }
}
