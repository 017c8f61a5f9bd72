/*
 * Continuation for PopUpFragment.bindIcon. On resume it stores the result in value, sets the sign
 * bit of labelBits, and calls bindIcon again with null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation31 extends ContinuationImpl {
    public Object value;
    public int labelBits;
    public PopupCollector collector;
    public final PopUpFragment owner;

    public SuspendContinuation31(PopUpFragment fragment, ContinuationImpl continuation) {
        super(continuation);
        this.owner = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.bindIcon(null, null, this);
    }
}
