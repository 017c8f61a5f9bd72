/*
 * Continuation that stores its resumed result and re-enters
 * FriendRequestRepository.onSharedRequestReceived.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation18 extends ContinuationImpl {
    public final FriendRequestRepository owner;
    public ApiSharedFriendRequest scope;
    public DbOpener collector;
    public Object result;
    public int flags;

    public ResumeContinuation18(FriendRequestRepository continuation, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of flags before re-entering follows the Kotlin convention that
        // marks a resumed call rather than a fresh one.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.onSharedRequestReceived(null, this);
    }
}
