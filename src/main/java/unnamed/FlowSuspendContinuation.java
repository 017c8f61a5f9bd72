/*
 * Continuation state for a suspending FlowSource.collect call. It records the resumed result, sets
 * the sign bit of label to mark a resumption, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSuspendContinuation extends ContinuationImpl {
    public Object result;
    public final FlowSource source;
    public int label;

    public FlowSuspendContinuation(FlowSource flowSource, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        source = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return source.collect(null, this);
    }
}
