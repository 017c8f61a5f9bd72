/*
 * Continuation that records the resumed result, sets the sign bit of label, and re-enters the
 * adapter's submitList with a null list.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final BaseListAdapter adapter;

    public SuspendContinuationWrapper(BaseListAdapter adapter, ContinuationImpl completion) {
        super(completion);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The re-entered call's own return value, whether a result or a suspension marker, is
        // passed back unchanged.
        return this.adapter.submitList(null, this);
    }
}
