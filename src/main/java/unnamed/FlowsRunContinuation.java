/*
 * Holds the suspended state of Flows.run: the resumed result, a label, and the request and item
 * list kept across suspension points.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowsRunContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ApiRequest request;
    public List items;

    public FlowsRunContinuation(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set in label before Flows.run is re-entered with null for its other
        // arguments and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return Flows.run(null, null, null, null, this);
    }
}
