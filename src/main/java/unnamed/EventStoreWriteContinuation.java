/*
 * Continuation for the suspending EventStore.write. On resume it records the result, sets the
 * label's sign bit and calls write again with this object, so the write continues from the state
 * the label saved.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventStoreWriteContinuation extends ContinuationImpl {
    public final EventStore owner;
    public Object result;
    public int label;

    public EventStoreWriteContinuation(EventStore owner, Continuation source) {
        super(source);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.write(null, this);
    }
}
