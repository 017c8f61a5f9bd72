/*
 * Continuation for SelectionHandle.resume: when resumed it stores the result, sets the sign bit of
 * label and calls resume again on its delegate with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall3 extends ContinuationImpl {
    /**
     * Not assigned anywhere in this class.
     */
    public SelectionHandle cachedDelegate;
    public final SelectionHandle delegate;
    public Object result;
    public int label;

    public SuspendingCall3(SelectionHandle selectionHandle, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = selectionHandle;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.resume(this);
    }
}
