/*
 * Continuation frame for SuspendFlowMapper.map, storing the resume result and label and
 * re-entering map with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapperAt extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendFlowMapper delegate;

    public SuspendWrapperAt(SuspendFlowMapper suspendFlowMapper, Continuation continuation) {
        super(continuation);
        this.delegate = suspendFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume so map continues with this frame rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.map(null, this);
    }
}
