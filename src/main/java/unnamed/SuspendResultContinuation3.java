/*
 * Continuation for a suspended WishlistController.collectWishlist call. It keeps the resume result
 * and label, and on resumption calls collectWishlist again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final WishlistController block;

    public SuspendResultContinuation3(WishlistController suspendBlock, ContinuationImpl completion) {
        super(completion);
        this.block = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;

        return block.collectWishlist(null, this);
    }
}
