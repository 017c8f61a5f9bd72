/*
 * Continuation that carries a FlowOwner.continueFlow call across suspension. It keeps the last
 * result and a label, and invokeSuspend re-enters continueFlow with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowOwner this$0;

    public FlowContinuation2(FlowOwner flowOwner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.continueFlow(this);
    }
}
