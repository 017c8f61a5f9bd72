/*
 * Suspension state for FlowCombiner2.execute. invokeSuspend saves the resumed value in input, sets
 * the sign bit of labelBits to mark a resumption, and calls execute again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithState2 extends ContinuationImpl {
    public final FlowCombiner2 owner;
    public Object input;
    public int labelBits;

    public ContinuationWithState2(final FlowCombiner2 owner, final SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object sinkSuccess) {
        this.input = sinkSuccess;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
