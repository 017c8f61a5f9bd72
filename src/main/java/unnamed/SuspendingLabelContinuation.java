/*
 * Resumption frame for SuspendHelpers.awaitResult: when resumed, it stores the result, sets the
 * sign bit of label, and calls awaitResult again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingLabelContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendingLabelContinuation(kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return SuspendHelpers.awaitResult(null, this);
    }
}
