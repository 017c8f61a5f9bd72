/*
 * Continuation frame for a suspending CoroutineAwait.await call that keeps the tracker, call,
 * result and label across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationRunner3 extends ContinuationImpl {
    public CallTracker tracker;
    public TrackedCall call;
    public Object result;
    public int label;

    public ContinuationRunner3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so await continues from the stored
        // label.
        this.label |= Integer.MIN_VALUE;
        return CoroutineAwait.await(null, this);
    }
}
