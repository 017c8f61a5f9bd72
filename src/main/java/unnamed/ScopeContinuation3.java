/*
 * Continuation frame for a suspending call on SuspendDispatcher2. When resumed, it stores the
 * resumed value, marks label and re-enters owner.invoke, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopeContinuation3 extends ContinuationImpl {
    public Object yieldedValue;
    public int label;
    public final SuspendDispatcher2 owner;

    public ScopeContinuation3(SuspendDispatcher2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object yieldedValue) {
        this.yieldedValue = yieldedValue;
        // Only the sign bit is set, so the lower bits of label keep their value.
        label |= Integer.MIN_VALUE;
        return owner.invoke((Object) null, this);
    }
}
