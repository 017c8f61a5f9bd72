/*
 * A continuation frame for the runner's suspending invoke. It stores the resumed result and calls
 * invoke again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationRunner extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendRunner runner;

    public SuspendContinuationRunner(SuspendRunner suspendRunner, Continuation continuation) {
        super(continuation);
        this.runner = suspendRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumed call, so invoke can reuse this frame.
        this.label |= Integer.MIN_VALUE;
        return this.runner.invoke(null, this);
    }
}
