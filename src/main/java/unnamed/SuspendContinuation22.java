/*
 * Holds the suspended state of SuspendingTask.run between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation22 extends ContinuationImpl {
    public int label;
    public Object result;
    public Object savedState;
    public final SuspendingTask this$0;

    public SuspendContinuation22(SuspendingTask owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin coroutine convention for a resumed call, then
        // re-enters run with this continuation so it can continue from the saved label and result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}
