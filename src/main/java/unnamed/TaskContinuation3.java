/*
 * Continuation frame for a suspend call on SuspendAction4: it keeps the resume result and a state
 * label, and on resume re-enters the block with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation3 extends ContinuationImpl {
    public final SuspendAction4 block;
    public Object result;
    public int label;

    public TaskContinuation3(SuspendAction4 suspendAction4, Continuation continuation) {
        super(continuation);
        this.block = suspendAction4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the block knows it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The block is called with a null first argument and this frame, from which it can read
        // result and label.
        return this.block.invoke(null, this);
    }
}
