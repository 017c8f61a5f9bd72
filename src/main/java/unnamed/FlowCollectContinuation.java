/*
 * Resumption record for ContextFlowCollector.collect. invokeSuspend saves the result, sets the
 * sign bit of label to mark a resumed call, and re-enters collect with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final ContextFlowCollector flow;
    public int label;
    public Object result;

    public FlowCollectContinuation(ContextFlowCollector contextFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = contextFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
