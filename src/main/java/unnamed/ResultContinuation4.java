package unnamed;

public final class ResultContinuation4 extends ContinuationImpl2 {
    public final RefreshController owner;
    public Object result;
    public int label;

    public ResultContinuation4(RefreshController controller, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // Sign bit marks resumption so refresh continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
