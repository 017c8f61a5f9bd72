/*
 * Continuation frame that, when resumed, stores the incoming result and calls resumable.resume
 * again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper5 extends ContinuationImpl {
    public int label;
    public Object result;
    public final Continuation resumable;

    public ContinuationWrapper5(Continuation resumable, Continuation continuation) {
        super(continuation);
        this.resumable = resumable;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, so resume sees a label different
        // from a fresh frame's.
        this.label |= Integer.MIN_VALUE;
        return this.resumable.resume(null, this);
    }
}
