/*
 * A continuation frame for the adapter's suspending collect. It stores the resumed result and
 * calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationAction extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendActionAdapter adapter;

    public SuspendContinuationAction(SuspendActionAdapter suspendActionAdapter, Continuation continuation) {
        super(continuation);
        this.adapter = suspendActionAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumed call, so collect can reuse this frame.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.collect(null, this);
    }
}
