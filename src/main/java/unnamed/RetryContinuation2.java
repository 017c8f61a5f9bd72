/*
 * Continuation for LimitedFlow.collect that keeps the result, a label and one saved value across
 * suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedState;
    public final LimitedFlow this$0;

    public RetryContinuation2(LimitedFlow this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters collect with a null first argument. The continuation itself carries the state
        // needed to resume.
        return this.this$0.collect(null, this);
    }
}
