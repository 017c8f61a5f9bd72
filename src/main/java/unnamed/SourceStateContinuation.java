/*
 * Suspension frame for AnimationDelayer.animate. It keeps the resumed result, the label, and the
 * values animate needs across a suspension: the decay spec, the scalar state holder and the
 * progress. On resumption it calls animate again with null and zero arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceStateContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public final AnimationDelayer owner;
    public DecaySpec sourceFlow;
    public ScalarValue stateHolder;
    public float progress;

    public SourceStateContinuation(AnimationDelayer delayer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = delayer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the owner resumes this continuation instead of starting over.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.animate(null, null, 0.0f, 0.0f, this);
    }
}
