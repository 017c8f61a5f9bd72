/*
 * Continuation object for DrawerOffsetAdjuster.adjustOffset. On resume it stores the incoming
 * result, sets the sign bit of label and calls adjustOffset again with itself, so the suspended
 * call carries on.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimatableContinuation extends ContinuationImpl {
    public int label;
    public final DrawerOffsetAdjuster owner;
    public Object result;

    public AnimatableContinuation(DrawerOffsetAdjuster drawerOffsetAdjuster, ContinuationImpl continuation) {
        super(continuation);
        this.owner = drawerOffsetAdjuster;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.adjustOffset(null, 0.0f, this);
    }
}
