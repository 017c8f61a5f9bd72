/*
 * Continuation frame for SuspendingInvoker.invoke. Resuming records the incoming value, sets the
 * sign bit of resumeState as a resume marker, and calls invoke again with this same frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopeContinuation4 extends ContinuationImpl {
    public final SuspendingInvoker delegate;
    public int resumeState;
    public Object result;

    public ScopeContinuation4(SuspendingInvoker suspendingInvoker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.delegate = suspendingInvoker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resumeState |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, this);
    }
}
