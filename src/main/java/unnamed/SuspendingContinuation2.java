/*
 * Resume state for the suspending bindPopup call. It keeps the pending popup state and content; on
 * resume it stores the result, sets the label's top bit and calls bindPopup again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public PopupState pendingState;
    public PopupContent pendingContent;
    public Object result;
    public int label;
    public final PopUpFragment fragment;

    public SuspendingContinuation2(PopUpFragment popUpFragment, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = popUpFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fragment.bindPopup(null, null, this);
    }
}
