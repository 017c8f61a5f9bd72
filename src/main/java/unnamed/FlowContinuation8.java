/*
 * Holds the suspended state of FlowTransformer.a between resumptions. invokeSuspend stores the
 * resumed value in result and sets the sign bit of labelBits. It then re-enters a with this object
 * as the continuation; input is left for a to manage.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation8 extends ContinuationImpl
{
    public final FlowTransformer owner;
    public Object result;
    public Object input;
    public int labelBits;
    
    public FlowContinuation8(final FlowTransformer owner, final ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
