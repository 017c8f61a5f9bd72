/*
 * Suspension frame for PendingResultSource.await. On resumption it stores the result, marks the
 * label's sign bit, and calls await again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final PendingResultSource this$0;

    public ResultContinuation(PendingResultSource source, Continuation continuation) {
        super(continuation);
        this.this$0 = source;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.await(null, this);
    }
}
