/*
 * Runs as a Kotlin suspend lambda state machine: invoke makes a fresh copy through create and
 * starts it with Unit, and invokeSuspend either returns the suspension marker from animateTo or
 * finishes with Unit; a later resume re-enters invokeSuspend at label 1.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine BarLabelMeasurePolicy launches when the content offset changes: animates the
 * policy's offset animatable to the new offset with the policy's animation spec.
 */
public final class CapturePipelineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Animatable animatable;
    public final int targetOffset;
    public final BarLabelMeasurePolicy policy;
    /**
     * Step of the state machine: 0 before the first run, 1 once animateTo has been started; any
     * other value ends in IllegalStateException.
     */
    public int label;

    public CapturePipelineTask(Animatable animatable, int targetOffset, BarLabelMeasurePolicy policy, Continuation completion) {
        // Arity 2: the scope and the completion that invoke receives.
        super(2, completion);
        this.animatable = animatable;
        this.targetOffset = targetOffset;
        this.policy = policy;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CapturePipelineTask(this.animatable, this.targetOffset, this.policy, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CapturePipelineTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension lands in case 1 rather
                // than starting the animation again.
                this.label = 1;
                // Starts from the animatable's current velocity, with no per-frame listener.
                if (this.animatable.animateTo(Integer.valueOf(this.targetOffset), this.policy.measureScope, this.animatable.getVelocity(), null, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure the animation resumed with instead of completing normally.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
