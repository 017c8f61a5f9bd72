package unnamed;

/**
 * Holds the resume state for FriendRequestRepository.postRequest.
 */
public final class StateMachineContinuation4
extends ht3 {
    public FriendRequestRepository unusedState;
    public Object lastResult;
    public int label;
    public final FriendRequestRepository owner;

    public StateMachineContinuation4(FriendRequestRepository owner, ht3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Sets the sign bit so that postRequest resumes from label instead of running from the
        // start again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.postRequest(null, null, this);
    }
}
