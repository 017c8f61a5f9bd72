package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries a suspended SocketSession receiveMessage call across its suspension points and re-enters
 * receiveMessage with the stored result when resumed.
 */
public final class ReceiveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SocketSession owner;

    public ReceiveContinuation(SocketSession socketSession, ContinuationImpl continuation) {
        super(continuation);
        this.owner = socketSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells receiveMessage this is a resumption, while the low bits still hold
        // the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.receiveMessage(null, this);
    }
}
