/*
 * Suspension frame for CallTrackingKt.trackCalls that keeps a tracking state and three trackers
 * between suspensions. invokeSuspend stores the result, sets label's sign bit, and re-enters
 * trackCalls with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSuspendContinuation extends ContinuationImpl {
    public CallTrackingState L$0;
    public dd6 L$1;
    public CallTracker L$2;
    public CallTracker L$3;
    public CallTracker L$4;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CallTrackingKt.trackCalls(null, null, null, null, this);
    }

    public ResumeSuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
