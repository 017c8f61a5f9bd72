/*
 * Continuation frame for XavatarCoilFetcher.fetch: on resume it stores the result, sets the sign
 * bit of label and calls fetch again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper17 extends ContinuationImpl {
    public Object result;
    public int label;
    public final XavatarCoilFetcher owner;

    public ContinuationWrapper17(XavatarCoilFetcher xavatarCoilFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = xavatarCoilFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetch that it is being resumed with this frame rather than called
        // afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
