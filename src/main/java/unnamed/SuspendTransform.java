package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;


public final class SuspendTransform extends SuspendLambdaBase implements SuspendAction6 {
    public final AnimatableState owner;
    public final Object input;

    public SuspendTransform(AnimatableState animatableState, Object obj, ContinuationHandle continuation) {
        super(1, continuation);
        this.owner = animatableState;
        this.input = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call runs on a fresh copy bound to the given continuation, leaving this instance
        // unchanged.
        SuspendTransform transform = (SuspendTransform) create((ContinuationHandle) obj);
        kotlin.Unit unit = UnitValue.INSTANCE;
        // Runs synchronously; the body never suspends, so the result is always Unit.
        transform.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation) {
        return new SuspendTransform(this.owner, this.input, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StaticHelpers.throwOnFailure(obj);
        AnimatableState animatableState = this.owner;
        // Any running animation is stopped first so it cannot overwrite the snapped value.
        animatableState.endAnimation();
        // The input is clamped to the configured bounds before it is stored.
        Object clamped = animatableState.clampToBounds(this.input);
        MutableState mutableStateImpl = (MutableState) animatableState.internalState.valueState;
        mutableStateImpl.setValue(clamped);
        ((MutableState) animatableState.targetValueState).setValue(clamped);
        return UnitValue.INSTANCE;
    }
}
