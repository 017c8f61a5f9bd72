/*
 * Continuation for a suspend call inside Bridge.dispatchSuspend. On resume it saves the result,
 * sets the sign bit of label and calls dispatchSuspend again with itself, then reports that the
 * call is suspended.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation12 extends ContinuationImpl {
    public final Bridge bridge;
    public Object result;
    public int label;

    public ResumeContinuation12(Bridge bridge, ContinuationImpl completion) {
        super(completion);
        this.bridge = bridge;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed, as opposed to freshly created.
        this.label |= Integer.MIN_VALUE;
        this.bridge.dispatchSuspend(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
