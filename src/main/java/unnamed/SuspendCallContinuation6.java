/*
 * Continuation frame for MappedCollectorFn.emit. On resume it stores the result, sets the sign bit
 * of label to mark the frame as resuming, and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappedCollectorFn owner;

    public SuspendCallContinuation6(final MappedCollectorFn owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
