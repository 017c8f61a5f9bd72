/*
 * Suspend lambda that snaps an AnimatableState to a value: it stops any running animation, clamps
 * the input to the bounds, and writes the result to both the value state and the target state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;


public final class SuspendTransform extends SuspendLambdaBase implements Function1<Object, Object> {
    public final AnimatableState owner;
    public final Object input;

    public SuspendTransform(AnimatableState animatableState, Object obj, Continuation continuation) {
        super(1, continuation);
        this.owner = animatableState;
        this.input = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a fresh copy bound to the given continuation and runs its body at once; the body
        // has no suspension point, so it finishes before Unit is returned.
        SuspendTransform transform = (SuspendTransform) create((Continuation) obj);
        kotlin.Unit unit = UnitValue.INSTANCE;
        transform.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SuspendTransform(this.owner, this.input, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StaticHelpers.throwOnFailure(obj);
        AnimatableState animatableState = this.owner;
        animatableState.endAnimation();
        // Writing the same clamped value to both states leaves value and target equal.
        Object clamped = animatableState.clampToBounds(this.input);
        MutableState mutableStateImpl = (MutableState) animatableState.internalState.valueState;
        mutableStateImpl.setValue(clamped);
        ((MutableState) animatableState.targetValueState).setValue(clamped);
        return UnitValue.INSTANCE;
    }
}
