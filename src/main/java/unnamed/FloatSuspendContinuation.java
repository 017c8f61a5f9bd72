/*
 * Holds the suspended state of AnchorSet.animateTo and keeps a ScalarValue across the suspension.
 * invokeSuspend saves the resumed result and calls animateTo again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatSuspendContinuation extends ContinuationImpl {
    public ScalarValue value;
    public Object result;
    public int label;
    public final AnchorSet owner;

    public FloatSuspendContinuation(AnchorSet anchorSet, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = anchorSet;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateTo(null, 0.0F, this);
    }
}
