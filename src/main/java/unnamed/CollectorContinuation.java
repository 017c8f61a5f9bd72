/*
 * Holds the state of a suspended MappedCollectorFn.collect call; each resume stores the result and
 * calls collect again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappedCollectorFn owner;

    public CollectorContinuation(MappedCollectorFn owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on each resume so that collect can tell a resumed call from a fresh
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
