/*
 * Continuation frame for SuspendFlowMapper.map. On resume it stores the result in input, sets the
 * top bit of labelBits, and calls map again with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation4 extends ContinuationImpl {
    public Object input;
    public final SuspendFlowMapper delegate;
    public int labelBits;

    public DelegatingContinuation4(SuspendFlowMapper suspendFlowMapper, Continuation continuation) {
        super(continuation);
        this.delegate = suspendFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Integer.MIN_VALUE sets only the sign bit (0x80000000), leaving the lower bits of
        // labelBits as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.map(null, this);
    }
}
