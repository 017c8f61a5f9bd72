/*
 * Continuation state for ChainedSuspendStage.runStep. On resume it stores the result and sets the
 * top bit of label, marking the call as a resume. It then calls runStep again with this
 * continuation, so runStep continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChainedSuspendStage this$0;

    public SuspendingContinuation3(ChainedSuspendStage chainedSuspendStage, Continuation continuation) {
        super(continuation);
        this.this$0 = chainedSuspendStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runStep(null, this);
    }
}
