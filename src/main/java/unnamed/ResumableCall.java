/*
 * A coroutine continuation frame. When resumed, it stores the result and sets the sign bit of
 * stateFlags, then re-enters QueueTracker.continueCall with itself so the call continues from this
 * frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public Object input;
    public int stateFlags;
    public final QueueTracker resumer;

    public ResumableCall(QueueTracker resumer, ContinuationImpl continuation) {
        super(continuation);
        this.resumer = resumer;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.resumer.continueCall(this);
    }
}
