/*
 * Continuation for WrappedFlow.collect: on resume it keeps the result, sets the sign bit of flags,
 * and calls collect again with a null collector and itself to carry on.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithValue extends ContinuationImpl {
    public Object value;
    public int flags;
    public final WrappedFlow flow;

    public ResumeWithValue(WrappedFlow wrappedFlow, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.flow = wrappedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
