package unnamed;

public final class ReceiveContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final SocketSession owner;

    public ReceiveContinuation(SocketSession socketSession, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = socketSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so the owner's method reuses this
        // object instead of allocating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.receiveMessage(null, this);
    }
}
