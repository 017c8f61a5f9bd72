/*
 * Holds the suspended state of delegate.resume, with result, label and a retained CallTracker. On
 * resumption it stores the result, sets the sign bit of label and calls delegate.resume again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation23 extends ContinuationImpl {
    public final CallTrackerSource delegate;
    public CallTracker retainedState;
    public Object result;
    public int label;

    public SuspendContinuation23(final CallTrackerSource delegate, final ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.resume(this);
    }
}
