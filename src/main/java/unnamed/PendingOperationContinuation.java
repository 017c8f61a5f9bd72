package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingOperationContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PendingOperation owner;

    public PendingOperationContinuation(PendingOperation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    public FrameIterator job;

    /**
     * Stores the resumed value and sets the sign bit of label before re-entering execute with this
     * object as the state.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
