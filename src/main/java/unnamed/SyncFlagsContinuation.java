package unnamed;

/**
 * Holds the suspended state of syncFlags between resumptions.
 */
public final class SyncFlagsContinuation extends ContinuationImpl2 {
    public final XavatarItemSync owner;
    public Object result;
    public int labelBits;
    public XavatarItemSync input;

    public SyncFlagsContinuation(final XavatarItemSync owner, final ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object sinkSuccess) {
        this.result = sinkSuccess;
        // The sign bit marks a resumption of syncFlags.
        this.labelBits |= Integer.MIN_VALUE;
        return XavatarItemSync.syncFlags(this.owner, this);
    }
}
