/*
 * Holds coroutine state for FlingVelocityAdapter.flingDecay. invokeSuspend stores the resume
 * value, sets the sign bit of label to mark that this is a resumption, and re-enters flingDecay
 * with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation2 extends ContinuationImpl {
    public final FlingVelocityAdapter this$0;
    public int label;
    public Object result;
    public long timeoutMillis;

    public DelayContinuation2(FlingVelocityAdapter flingVelocityAdapter, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = flingVelocityAdapter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.flingDecay(0L, this);
    }
}
