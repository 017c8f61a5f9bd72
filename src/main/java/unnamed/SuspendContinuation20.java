/*
 * Continuation for UiStateHandler.process. On resume it stores the result, sets the label's sign
 * bit and calls process again with itself, so process continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation20 extends ContinuationImpl {
    public final UiStateHandler owner;

    public Object result;

    public int label;

    public SuspendContinuation20(UiStateHandler owner, Continuation continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;

        return this.owner.process(null, this);
    }
}
