/*
 * Continuation frame for PeerConnectionHolder.process that keeps the current event and state
 * across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation10 extends ContinuationImpl {
    public ConnectionEvent L$0;
    public ConnectionState L$1;
    public Object result;
    public int label;
    public final PeerConnectionHolder stateMachine;

    public ResumableContinuation10(PeerConnectionHolder peerConnectionHolder, ContinuationImpl completion) {
        super(completion);
        this.stateMachine = peerConnectionHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters process with a null event; the flagged label makes process resume from this
        // frame.
        return this.stateMachine.process(null, this);
    }
}
