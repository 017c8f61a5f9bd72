/*
 * Holds the suspended state of SuspendFlowMapper.map; invokeSuspend stores the resumed value in
 * result and re-enters map with this object so it can continue from label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AtSuspendState extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendFlowMapper this$0;

    public AtSuspendState(SuspendFlowMapper mapper, Continuation completion) {
        super(completion);
        this.this$0 = mapper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The top bit of label is set before re-entering map, which then reads this object's label
        // and result to resume.
        this.label |= 0x80000000;
        return this.this$0.map(null, this);
    }
}
