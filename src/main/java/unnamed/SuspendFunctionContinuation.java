/*
 * Continuation for a suspending method of SuspendFunctionHolder. It keeps the saved state, the
 * last result and a resume label, and on resumption passes itself back to owner.execute so the
 * method continues from its last suspension point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFunctionContinuation extends ContinuationImpl {
    public SuspendedState savedState;
    public Object result;
    public int label;
    public final SuspendFunctionHolder owner;

    public SuspendFunctionContinuation(final SuspendFunctionHolder owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
