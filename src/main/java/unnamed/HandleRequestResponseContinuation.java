/*
 * Holds the suspended state of SharedRequestRepository.handleRequestResponse between resumes: the
 * label, the last result and the saved locals, including the lock and its owner.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleRequestResponseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Object savedState;
    public ApiSharedFriendRequest lockOwner;
    public DbOpener savedLock;
    public final SharedRequestRepository owner;

    public HandleRequestResponseContinuation(SharedRequestRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so the owner's method reuses this object instead of
        // wrapping a new one.
        this.label = this.label | Integer.MIN_VALUE;
        result = this.owner.handleRequestResponse(null, this);
        return result;
    }
}
