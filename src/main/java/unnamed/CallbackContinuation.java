package unnamed;

/**
 * Continuation for owner.collect; setting the sign bit marks the call as a resume.
 */
public final class CallbackContinuation extends ContinuationImpl2 {
    public int labelBits;
    public final CallbackSource owner;
    public Object value;

    public CallbackContinuation(CallbackSource callbackSource, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = callbackSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.labelBits |= 0x80000000;
        return this.owner.collect(this);
    }
}
