/*
 * Continuation for VoipSessionController.resumeSession: each resumption keeps the incoming result,
 * sets the top bit of suspendFlags without clearing other bits, and calls resumeSession again with
 * this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation7 extends ContinuationImpl {
    public final VoipSessionController coordinator;

    public Object result;
    public int suspendFlags;

    public DelegatingContinuation7(VoipSessionController coordinator, Continuation completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.coordinator.resumeSession(this);
    }
}
