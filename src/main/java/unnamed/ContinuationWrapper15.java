/*
 * Continuation that stores the resumed result and hands itself back to its SuspendInvoker's call.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper15 extends ContinuationImpl {
    public FlowCollector resultHolder;
    public Object result;
    public int label;
    public final SuspendInvoker owner;

    public ContinuationWrapper15(SuspendInvoker invoker, ContinuationImpl completion) {
        super(completion);
        owner = invoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entering owner.call, which receives only this
        // continuation and three nulls.
        this.label |= 0x80000000;
        return owner.call(null, null, null, this);
    }
}
