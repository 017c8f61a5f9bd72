/*
 * Continuation for a suspending MappedCollectorFn.collect call: on resume it stores the value in
 * result and re-enters collect with a null first argument and itself, carrying its state in label
 * and result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation5 extends ContinuationImpl {
    public int label;
    public final MappedCollectorFn owner;
    public Object result;

    public SuspendingContinuation5(MappedCollectorFn mappedCollectorFn, Continuation continuation) {
        super(continuation);
        this.owner = mappedCollectorFn;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
