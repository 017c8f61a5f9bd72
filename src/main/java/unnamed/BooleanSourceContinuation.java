/*
 * Holds the suspended state of SuspendDispatcher3.c between resumptions. invokeSuspend stores the
 * resumed value in input and sets the sign bit of labelBits. It then re-enters c with this object
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanSourceContinuation extends ContinuationImpl
{
    public final SuspendDispatcher3 owner;
    public Object input;
    public int labelBits;
    
    public BooleanSourceContinuation(final SuspendDispatcher3 owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
