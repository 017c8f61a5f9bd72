/*
 * Continuation for a suspend call of MappingFlow2.execute: on resumption it stores the result and
 * re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation50 extends ContinuationImpl {
    public Object result;

    public int label;

    public final MappingFlow2 this$0;

    public SuspendContinuation50(MappingFlow2 main_guard, Continuation completion_guard) {
        super(completion_guard);
        this.this$0 = main_guard;
    }

    @Override
    public final Object invokeSuspend(Object result_guard) {
        this.result = result_guard;
        // Setting the sign bit of label is how a coroutine state machine marks a continuation as
        // resumed rather than newly called.
        label |= -2147483648;
        return this.this$0.execute(null, this);
    }
}
