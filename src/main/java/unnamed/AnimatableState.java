/*
 * Holds one animated value together with its velocity, a running flag, a target value, a default
 * spring spec and lower and upper bounds. animateTo and snapTo start their work, and stop ends it,
 * by handing a block to MutatorLock.mutate on the shared mutex, so every change passes through
 * that one lock object. The value itself lives in animationState, where currentValue reads it and
 * reset clears velocity and finish time. Bounds are vectors of the same dimension as the velocity;
 * coerceValue clamps a value to them component by component.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class AnimatableState {

    public final VectorConverter converter;
    public final Object threshold;
    public final AnimationState animationState;
    public final StateHolder isRunning;
    public final StateHolder targetValue;
    public final MutatorLock mutex;
    public final SpringAnimationSpec defaultSpringSpec;
    public final AnimationVector negInfinity;
    public final AnimationVector posInfinity;
    public final AnimationVector lowerBound;
    public final AnimationVector upperBound;

    public AnimatableState(Object initialValue, VectorConverter converter, Object threshold) {
        this.converter = converter;
        this.threshold = threshold;
        // The converter is kept both here and inside animationState, so values and vectors convert
        // the same way in both places.
        this.animationState = new AnimationState(converter, initialValue, null, 60);
        this.isRunning = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.targetValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.mutex = new MutatorLock();
        this.defaultSpringSpec = new SpringAnimationSpec(threshold);
        AnimationVector velocity = this.animationState.velocityVector;
        // The infinity vectors are picked by the velocity vector's dimension; any vector that is
        // not a float, two- or three-component vector falls through to the four-component
        // constants.
        boolean isFloat = velocity instanceof FloatVector;
        this.negInfinity = isFloat ? ViewUtils.NEG_INFINITE_FLOAT_SPRING
                : velocity instanceof Vec2Vector ? ViewUtils.NEG_INFINITE_VEC2_SPRING
                : velocity instanceof Vec3Vector ? ViewUtils.NEG_INFINITE_VEC3_SPRING
                : ViewUtils.NEG_INFINITE_VEC4_SPRING;
        this.posInfinity = isFloat ? ViewUtils.INFINITE_FLOAT_SPRING
                : velocity instanceof Vec2Vector ? ViewUtils.INFINITE_VEC2_SPRING
                : velocity instanceof Vec3Vector ? ViewUtils.INFINITE_VEC3_SPRING
                : ViewUtils.INFINITE_VEC4_SPRING;
        // Both bounds start as the same objects as the infinity vectors, which is what coerceValue
        // compares against to detect an unbounded side.
        this.lowerBound = this.negInfinity;
        this.upperBound = this.posInfinity;
    }

    public AnimatableState(Object initialValue, VectorConverter converter, Object threshold, int defaults) {
        // Bit 4 of defaults drops the threshold: defaults 4 passes null, while defaults 0 or 2
        // keep the given threshold.
        this(initialValue, converter, (defaults & 4) != 0 ? null : threshold);
    }

    // Bits of "defaults" select the default spec (2), the current velocity (4) and no end listener (8).
    public static Object animateTo(AnimatableState state, Object target, Resolver resolver, Float initialVelocity, Function1 endListener, CoroutineContinuation continuation, int defaults) {
        // Worked case: defaults 6 takes defaultSpringSpec as spec and the current velocity as
        // start velocity, and keeps endListener because bit 8 is clear.
        Object velocity = initialVelocity;
        Resolver spec = (defaults & 2) != 0 ? state.defaultSpringSpec : resolver;
        if ((defaults & 4) != 0) {
            velocity = state.converter.fromVector.invoke(state.animationState.velocityVector);
        }
        Function1 listener = (defaults & 8) != 0 ? null : endListener;
        Object current = state.currentValue();
        VectorConverter converter = state.converter;
        // The animation data is fixed at call time: it starts from the current value, not from the
        // last target.
        AnimationData animationData = new AnimationData(spec, converter, current, target, (AnimationVector) converter.toVector.invoke(velocity));
        // reset sets finishedTimeNanos to Long.MIN_VALUE, so a reset state hands that value to the
        // block as its start time.
        long startTime = state.animationState.finishedTimeNanos;
        // The result of mutate is returned unchanged, which may be the coroutine suspension
        // marker.
        return MutatorLock.mutate(state.mutex, new AnimateToBlock(state, velocity, animationData, startTime, listener, null), continuation);
    }

    public final Object coerceValue(Object value) {
        AnimationVector negInfinity = this.negInfinity;
        AnimationVector lower = this.lowerBound;
        boolean lowerUnbounded = Equality.areEqual(lower, negInfinity);
        AnimationVector upper = this.upperBound;
        // When both bounds are still the infinity vectors the value is returned without converting
        // it to a vector at all.
        if (!lowerUnbounded || !Equality.areEqual(upper, this.posInfinity)) {
            VectorConverter converter = this.converter;
            AnimationVector vector = (AnimationVector) converter.toVector.invoke(value);
            int size = vector.getSize();
            boolean clamped = false;
            for (int index = 0; index < size; index++) {
                // Example: component 5 with bounds 0 and 3 is above the upper bound, so it becomes
                // clamp(5, 0, 3) = 3 and clamped turns true.
                if (vector.get(index) < lower.get(index) || vector.get(index) > upper.get(index)) {
                    vector.set(index, Queries.clamp(vector.get(index), lower.get(index), upper.get(index)));
                    clamped = true;
                }
            }
            // A new value is built only if some component changed; otherwise the caller gets back
            // the same object it passed in.
            if (clamped) {
                return converter.fromVector.invoke(vector);
            }
        }
        return value;
    }

    public final void reset() {
        AnimationState animationState = this.animationState;
        animationState.velocityVector.reset();
        // Long.MIN_VALUE marks that no finish time is recorded.
        animationState.finishedTimeNanos = Long.MIN_VALUE;
        ((MutableState) this.isRunning).setValue(Boolean.FALSE);
    }

    public final Object currentValue() {
        return ((MutableState) this.animationState.valueState).getValue();
    }

    /**
     * The continuation comes first and the value second, unlike animateTo's argument order.
     */
    public final Object snapTo(kotlin.coroutines.Continuation continuation, Object value) {
        Object result = MutatorLock.mutate(this.mutex, new SnapToBlock(this, value, null), continuation);
        // A suspension marker is passed straight up so the caller suspends; any other result is
        // replaced by the unit value.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public final Object stop(kotlin.coroutines.Continuation continuation) {
        Object result = MutatorLock.mutate(this.mutex, new SessionStopBlock(this, null, 0), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
