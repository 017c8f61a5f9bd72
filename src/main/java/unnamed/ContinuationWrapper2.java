/*
 * Continuation that, on resume, stores the result in input, marks state, and calls
 * suspender.invoke again with itself so the suspended call continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public final SuspendAction4 suspender;
    public Object input;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Sets the top bit of state while keeping its lower bits; suspender.invoke receives this
        // wrapper and can read both.
        this.state |= Integer.MIN_VALUE;
        return suspender.invoke(null, this);
    }

    public ContinuationWrapper2(SuspendAction4 suspender, Continuation completion) {
        super(completion);
        this.suspender = suspender;
    }
}
