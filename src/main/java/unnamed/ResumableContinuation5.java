/*
 * Continuation that stores the resumed result and re-enters ResumableCalls.continueWith, passing
 * itself after two null arguments; scope and dispatcher are public fields this class never reads.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation5 extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public ScopeContext scope;
    public Dispatchers2 dispatcher;


    public ResumableContinuation5(kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // Only the sign bit changes; the lower bits of labelBits stay as they were.
        labelBits |= Integer.MIN_VALUE;

        return ResumableCalls.continueWith(null, null, this);

    }
}
