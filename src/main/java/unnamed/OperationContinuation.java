/*
 * Continuation for a suspending FlaggedOperation.execute call. It stores the resumed value and
 * re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OperationContinuation extends ContinuationImpl {
    public boolean started;
    public Object resultValue;
    public int stateFlags;
    public final FlaggedOperation owner;

    public OperationContinuation(FlaggedOperation operation, ContinuationImpl completion) {
        super(completion);
        this.owner = operation;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // The sign bit is set before re-entry, letting execute tell a resumed call from a fresh
        // one.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.execute(false, this);
    }
}
