/*
 * Continuation for a suspended SuspendCaller.run call. invokeSuspend saves the resumed value, sets
 * the sign bit of state to mark a resume, and calls run again with a null argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation10 extends ContinuationImpl {
    public final SuspendCaller function;
    public int state;
    public Object input;

    public SuspendContinuation10(SuspendCaller function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        input = value;
        state |= Integer.MIN_VALUE;

        Object unused = function.run(null, this);
        return unused;
    }
}
