/*
 * Continuation frame for CameraViewModel.update. On resume it stores the result, sets the sign bit
 * of label to mark the frame as resuming, and calls update again with itself. The state field is
 * not written here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation3 extends ContinuationImpl  {
    public SavedState state;
    public Object result;
    public int label;
    public final CameraViewModel owner;

    public SuspendStateContinuation3(final CameraViewModel owner, final ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(this);
    }
}
