/*
 * Continuation frame for Objects2.animate. Its fields hold the block, spec, scope, frame listener,
 * last value and initial velocity between suspensions. On resume it stores the result, sets the
 * resumed bit and calls animate again with null arguments and itself as the frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithFloatState extends ContinuationImpl {
    public FrameBlock block;
    public SpecHolder animationSpec;
    public ScopeHolder scope;
    public FrameListener onFrame;
    public ValueHolder lastValue;
    public float initialVelocity;
    public Object result;
    public int resultState;

    public ContinuationWithFloatState(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the frame as resumed
        this.resultState |= Integer.MIN_VALUE;
        return Objects2.animate(null, 0L, null, this);
    }
}
