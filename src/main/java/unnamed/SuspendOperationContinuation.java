package unnamed;

public final class SuspendOperationContinuation extends ht3 {
    public final SuspendOperation delegate;
    public Object result;
    public int label;

    public SuspendOperationContinuation(SuspendOperation operation, ft3 continuation) {
        super(continuation);
        delegate = operation;
    }

    @Override
    public final Object y(Object obj) {
        result = obj;
        // Setting the sign bit marks this as a resume, so run continues from label instead of
        // starting fresh.
        label |= Integer.MIN_VALUE;
        return delegate.run(null, this);
    }
}
