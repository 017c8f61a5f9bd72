/*
 * Holds the suspended state of MappedCollectorFn.emit. invokeSuspend stores the resumed result and
 * calls emit again with this continuation, which carries the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappedCollectorFn owner;

    public ChannelSuspendContinuation(MappedCollectorFn mappedCollectorFn, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = mappedCollectorFn;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
