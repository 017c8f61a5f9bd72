package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation for the owner's map call; map is re-entered with a null value on resumption.
 */
public final class SuspendActionContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final SuspendFlowMapper owner;

    public SuspendActionContinuation(final SuspendFlowMapper owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.map(null, this);
    }
}
