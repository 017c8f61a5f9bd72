/*
 * Continuation state for MessagesRepository.importRequest. When resumed, invokeSuspend stores the
 * result, sets the sign bit of labelBits, and calls importRequest again, passing this continuation
 * so the call can continue from the state held in these fields.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation34 extends ContinuationImpl {
    public Object result;
    public RequestArgs callerScope;
    public FriendRequestData callerState;
    public int labelBits;
    public final MessagesRepository body;

    public SuspendContinuation34(MessagesRepository repository, ContinuationImpl completion) {
        super(completion);
        this.body = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed.
        this.labelBits |= Integer.MIN_VALUE;
        return this.body.importRequest(null, this);
    }
}
