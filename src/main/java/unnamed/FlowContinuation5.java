/*
 * Holds the resume state of FlowStage.process. On resume it saves the delivered value, flags
 * labelBits as resumed and calls process again with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation5 extends SuspendContinuation {
    public Object result;
    public int labelBits;
    public final FlowStage owner;

    public FlowContinuation5(FlowStage stage, Continuation continuation) {
        super(continuation);
        this.owner = stage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
