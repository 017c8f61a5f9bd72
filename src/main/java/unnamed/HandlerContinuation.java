/*
 * Holds the state of a suspended UiStateHandler.handle call; each resume stores the result and
 * calls handle again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {
    public final UiStateHandler owner;
    public int label;
    public Object result;

    public HandlerContinuation(UiStateHandler owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on each resume so that handle can tell a resumed call from a fresh
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
