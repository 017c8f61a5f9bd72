/*
 * Resumption state for RendererReleaser.detachTarget: on resume it stores the result, sets the top
 * bit of labelBits to mark resumption, and re-enters detachTarget with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation3 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final RendererReleaser owner;

    public StateMachineContinuation3(RendererReleaser owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return owner.detachTarget(this);
    }
}
