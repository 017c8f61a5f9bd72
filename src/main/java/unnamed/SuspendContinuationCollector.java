/*
 * A continuation frame for the collector's suspending collect. It stores the resumed result and
 * calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationCollector extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContextFlowCollector collector;

    public SuspendContinuationCollector(ContextFlowCollector contextFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = contextFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumed call, so collect can reuse this frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
