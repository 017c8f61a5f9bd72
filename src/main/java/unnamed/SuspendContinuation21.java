/*
 * Suspension frame for Bridge.process: invokeSuspend stores the resumed result, sets the sign bit
 * of label as a marker process can read, and re-enters process with null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation21 extends ContinuationImpl {
    public kotlin.coroutines.jvm.internal.ContinuationImpl frame;
    public Object result;
    public int label;
    public final Bridge bridge;

    public SuspendContinuation21(Bridge bridge, ContinuationImpl continuation) {
        super(continuation);
        this.bridge = bridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.bridge.process(null, null, null, this);
    }
}
