/*
 * Suspension frame for CallHolder.collect: it keeps two ByteCounter values, the last result and
 * the resume label between suspensions, and on resume calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    public ByteCounter firstValue;
    public ByteCounter secondValue;
    public Object result;
    public int label;

    public final CallHolder this$0;

    public FlowCollectContinuation2(CallHolder callHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = callHolder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
