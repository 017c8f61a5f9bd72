/*
 * Continuation for StateHandler.emit that keeps the label, the resumed value and a CallTracker
 * between suspensions. On resume it re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BcContinuation extends ContinuationImpl {
    public int label;
    public Object value;
    public CallTracker state;
    public final StateHandler owner;

    public BcContinuation(StateHandler stateHandler, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = stateHandler;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of label and keeps the low bits. The resumed value stays in value, and
        // emit gets null as its first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
