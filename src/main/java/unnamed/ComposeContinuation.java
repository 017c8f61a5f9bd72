/*
 * Holds the resume state of a suspended ChainedSuspendStage.runStep call. On resume it stores the
 * delivered result, flags labelBits and calls runStep again with a null first argument and itself,
 * so the step carries on.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ComposeContinuation extends SuspendContinuation {
    public Object result;
    public int labelBits;
    public final ChainedSuspendStage owner;

    public ComposeContinuation(ChainedSuspendStage chainedSuspendStage, Continuation continuation) {
        super(continuation);
        this.owner = chainedSuspendStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.runStep(null, this);
    }
}
