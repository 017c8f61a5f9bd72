/*
 * Keeps the saved state, the last result and the resume label for the owner's suspending
 * playLayoutChangedAnimation across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation21 extends ContinuationImpl {

    public LayoutAnimationState state;
    public Object result;
    public int label;
    public final LayoutChangeAnimator owner;

    public SuspendingContinuation21(LayoutChangeAnimator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label tells the re-entered function to resume from this object, so its
        // null arguments are not used as a fresh call.
        this.label |= 0x80000000;
        return this.owner.playLayoutChangedAnimation(null, null, null, this);
    }
}
