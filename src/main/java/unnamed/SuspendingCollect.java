/*
 * Continuation for FlowOps.collect. The L$ fields keep locals across suspension, and resuming
 * stores the result, sets the sign bit of label and calls collect again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingCollect extends ContinuationImpl {
    public CollectorState L$0;
    public Object L$1;
    public FlowCollector L$2;
    public Object result;
    public int label;

    public SuspendingCollect(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowOps.collect(null, this);
    }
}
