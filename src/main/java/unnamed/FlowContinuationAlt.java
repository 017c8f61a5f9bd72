/*
 * Holds the suspended state of FlowEmitter.a between resumptions. invokeSuspend stores the resumed
 * value in input and sets the sign bit of labelBits. It then re-enters a with this object as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuationAlt extends ContinuationImpl
{
    public final FlowEmitter owner;
    public Object input;
    public int labelBits;
    
    public FlowContinuationAlt(final FlowEmitter owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
