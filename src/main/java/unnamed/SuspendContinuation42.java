/*
 * Resume point for MappedCollectorFn's two-argument invokeSuspend: on resumption it stores the
 * delivered value and calls back with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation42 extends ContinuationImpl {
    public final MappedCollectorFn owner;

    public SuspendContinuation42(MappedCollectorFn owner, Continuation info) {
        super(info);
        this.owner = owner;
    }

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before the owner runs again, keeping the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
