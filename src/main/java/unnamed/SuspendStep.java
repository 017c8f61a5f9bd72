/*
 * Continuation for UiStateHandler.handle: on resume it stores the result, marks label as resumed
 * and calls handle again with itself, so the suspended call can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final UiStateHandler owner;

    public SuspendStep(UiStateHandler uiStateHandler, Continuation continuation) {
        super(continuation);
        this.owner = uiStateHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
