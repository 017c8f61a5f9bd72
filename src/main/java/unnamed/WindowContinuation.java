/*
 * Continuation frame for WindowFlows.collect that keeps the collector and flow across suspension.
 * On resume it sets the sign bit of label and reenters collect with null arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WindowContinuation extends ContinuationImpl {
    public CallTracker collector;
    public WindowFlow flow;
    public int label;
    public Object result;

    public WindowContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WindowFlows.collect(null, null, this);
    }
}
