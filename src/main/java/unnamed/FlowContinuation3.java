/*
 * Resumption frame for FlowSource.fetch: it stores the resumed value and re-enters fetch with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation3 extends ContinuationImpl {
    public AccessLock context;
    public FlowState state;
    public Object result;
    public int label;
    public final FlowSource owner;

    public FlowContinuation3(FlowSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this frame as resumed before fetch is called again.
        this.label |= 0x80000000;
        return this.owner.fetch(this);
    }
}
