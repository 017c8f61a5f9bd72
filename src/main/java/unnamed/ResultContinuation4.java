/*
 * Coroutine frame for RefreshController.refresh: invokeSuspend saves the resumed result, sets
 * label's sign bit to mark a resume and re-enters refresh with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation4 extends ContinuationImpl {
    public final RefreshController owner;
    public Object result;
    public int label;

    public ResultContinuation4(RefreshController controller, ContinuationImpl continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
