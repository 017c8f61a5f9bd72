/*
 * Continuation that lets FlowCollectorAdapter.emit suspend and resume, keeping the resumed result
 * and its state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlockContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollectorAdapter block;

    public BlockContinuation(FlowCollectorAdapter flowCollectorAdapter, Continuation continuation) {
        super(continuation);
        this.block = flowCollectorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering emit with this same continuation and a
        // null value.
        this.label |= Integer.MIN_VALUE;
        return this.block.emit(null, this);
    }
}
