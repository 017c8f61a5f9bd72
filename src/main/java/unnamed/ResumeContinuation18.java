package unnamed;

/**
 * Continuation state for a suspended call to onSharedRequestReceived on the owner.
 */
public final class ResumeContinuation18 extends ContinuationImpl2 {
    public final FriendRequestRepository owner;
    public ApiSharedFriendRequest scope;
    public DbOpener collector;
    public Object result;
    public int flags;

    public ResumeContinuation18(FriendRequestRepository continuation, ContinuationImpl2 continuation2) {
        super(continuation2);
        this.owner = continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit in flags so the resumed call knows it is continuing rather than
        // starting fresh.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.onSharedRequestReceived(null, this);
    }
}
