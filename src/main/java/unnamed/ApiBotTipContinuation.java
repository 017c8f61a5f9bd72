/*
 * Suspension state for ChildrenRepository.validateChild. invokeSuspend stores the resumed value in
 * result, sets the sign bit of labelBits to mark a resumption, and calls validateChild again with
 * null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiBotTipContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public DbOpener flow;
    public EndpointResult input;
    public final ChildrenRepository owner;

    public ApiBotTipContinuation(final ChildrenRepository owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object sinkSuccess) {
        this.result = sinkSuccess;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.validateChild(null, null, null, null, null, this);
    }
}
