/*
 * Holds the suspended state of FlowTransform.collect, keeping the source, collector and iterator
 * across a suspension. On resume it stores the result, sets the sign bit of stateFlags and calls
 * collect again with itself.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation4 extends ContinuationImpl {

    public final FlowTransform owner;
    public RouteChange source;
    public FlowSink collector;
    public Iterator iterator;
    public Object resumeValue;
    public int stateFlags;

    public FlowContinuation4(FlowTransform ft, SuspendContinuation c) {
        super(c);
        this.owner = ft;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
