/*
 * Carries the resume state for FriendRequestRepository.postRequest: it records the resumed result,
 * sets the sign bit of label to flag a resumption, and re-enters postRequest with two null
 * arguments and itself as the continuation. unusedState is not read or written here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation4
extends ContinuationImpl {
    public FriendRequestRepository unusedState;
    public Object lastResult;
    public int label;
    public final FriendRequestRepository owner;

    public StateMachineContinuation4(FriendRequestRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.postRequest(null, null, this);
    }
}
