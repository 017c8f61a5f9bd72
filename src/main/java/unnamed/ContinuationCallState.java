/*
 * Continuation for StateHandler.emit: it stores the value it is resumed with, sets the sign bit of
 * label to mark a resumed call, and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationCallState extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateHandler handler;

    public ContinuationCallState(StateHandler stateHandler, SuspendContinuation continuation) {
        super(continuation);
        this.handler = stateHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.emit(null, this);
    }
}
