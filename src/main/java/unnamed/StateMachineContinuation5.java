/*
 * Resumes SuspendingTask.run: it stores the resumed result, marks the label, and re-enters run
 * with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingTask task;

    public StateMachineContinuation5(SuspendingTask task, Continuation continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells run that it is resuming with this continuation, not starting
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.task.run(null, this);
    }
}
