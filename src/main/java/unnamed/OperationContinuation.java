package unnamed;

public final class OperationContinuation extends BaseContinuation {
    public boolean started;
    public Object resultValue;
    public int stateFlags;
    public final FlaggedOperation owner;

    public OperationContinuation(FlaggedOperation operation, BaseContinuation completion) {
        super(completion);
        this.owner = operation;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Setting the sign bit marks the continuation as resumed, so execute can tell re-entry
        // apart from a first call.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.execute(false, this);
    }
}
