/*
 * Continuation for a SuspendCallback call. On resume it stores the result, sets the sign bit of
 * label, and calls the callback again with this continuation as its only argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendCallback callback;

    public SuspendingContinuation7(SuspendCallback suspendCallback, ContinuationImpl continuation) {
        super(continuation);
        this.callback = suspendCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.callback.invoke(this);
    }
}
