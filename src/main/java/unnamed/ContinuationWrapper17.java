package unnamed;

public final class ContinuationWrapper17 extends Continuation2 {
    public Object result;
    public int label;
    public final XavatarCoilFetcher owner;

    public ContinuationWrapper17(XavatarCoilFetcher xavatarCoilFetcher, Continuation2 continuation) {
        super(continuation);
        this.owner = xavatarCoilFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping the stored result, before re-entering fetch with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
