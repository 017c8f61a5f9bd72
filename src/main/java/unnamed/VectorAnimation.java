/*
 * Decay animation over any type a TwoWayConverter can turn into an AnimationVector. The
 * constructor runs the float decay spec on each dimension to find the resting target, takes the
 * longest per-dimension duration, and stores the velocity at that time clamped to the spec's
 * threshold. getValue and getVelocityVector evaluate the spec at the requested time until
 * isFinished reports the end, then return the cached target and end velocity. The spec's target,
 * velocity and value vectors are created on first use and overwritten in place on later calls.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.TwoWayConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VectorAnimation implements TimedAnimation {
    public final DecayVectorSpec spec;
    public final TwoWayConverter typeConverter;
    public final Object initialValue;
    public final AnimationVector initialValueVector;
    public final AnimationVector initialVelocityVector;
    public final Object targetValue;
    public final long durationNanos;
    public final AnimationVector endVelocity;

    public VectorAnimation(DecaySpec floatDecaySpec, TwoWayConverter typeConverter, Object obj, AnimationVector initialVelocity) {
        DecayVectorSpec decaySpec = new DecayVectorSpec(floatDecaySpec);
        this.spec = decaySpec;
        this.typeConverter = typeConverter;
        this.initialValue = obj;
        AnimationVector valueVector = (AnimationVector) typeConverter.getConvertToVector().invoke(obj);
        this.initialValueVector = valueVector;
        // A copy is kept, so later changes to the caller's vector do not shift the animation.
        this.initialVelocityVector = AnimationVectorsKt.copy(initialVelocity);
        Function1 fromVector = typeConverter.getConvertFromVector();
        AnimationVector target = decaySpec.targetVector;
        if (target == null) {
            target = valueVector.newVector$animation_core();
            decaySpec.targetVector = target;
        }
        int count = target.getSize$animation_core();
        // Each dimension decays on its own: its target is the float spec's resting value for that
        // dimension's start value and start velocity.
        for (int i = 0; i < count; i++) {
            AnimationVector targetVector = decaySpec.targetVector;
            if (targetVector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetVector");
                throw null;
            }
            float s = decaySpec.floatSpec.getTargetValue(valueVector.get$animation_core(i), initialVelocity.get$animation_core(i));
            targetVector.set$animation_core(i, s);
        }
        AnimationVector finalTarget = decaySpec.targetVector;
        if (finalTarget != null) {
            this.targetValue = fromVector.invoke(finalTarget);
            AnimationVector velocityVector = decaySpec.velocityVector;
            if (velocityVector == null) {
                velocityVector = valueVector.newVector$animation_core();
                decaySpec.velocityVector = velocityVector;
            }
            int count2 = velocityVector.getSize$animation_core();
            long duration = 0L;
            // The animation lasts as long as its slowest dimension, so per-dimension durations of
            // 300 ms and 500 ms give 500 ms.
            for (int i2 = 0; i2 < count2; i2++) {
                duration = Math.max(duration, decaySpec.floatSpec.getDurationNanos(initialVelocity.get$animation_core(i2)));
            }
            this.durationNanos = duration;
            // Copied so that later getVelocity calls, which reuse the spec's vector, cannot change
            // the stored end velocity.
            this.endVelocity = AnimationVectorsKt.copy(decaySpec.getVelocity(this.durationNanos, this.initialValueVector, initialVelocity));
            int count3 = this.endVelocity.getSize$animation_core();
            for (int i3 = 0; i3 < count3; i3++) {
                AnimationVector velocity = this.endVelocity;
                float a = velocity.get$animation_core(i3);
                float threshold = decaySpec.absVelocityThreshold;
                // Each component is clamped to plus or minus the threshold: with threshold 0.1, a
                // velocity of -0.5 becomes -0.1 and 0.05 stays.
                velocity.set$animation_core(i3, Queries.coerceIn(a, -threshold, threshold));
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("targetVector");
        throw null;
    }

    @Override // unnamed.TimedAnimation
    public final long getDurationNanos() {
        return this.durationNanos;
    }

    @Override // unnamed.TimedAnimation
    public final TwoWayConverter getTypeConverter() {
        return this.typeConverter;
    }

    @Override // unnamed.TimedAnimation
    public final AnimationVector getVelocityVector(long j) {
        // Past the duration, the stored end velocity is returned instead of evaluating the spec
        // again.
        if (!AnchorTypes.isFinished(this, j)) {
            return this.spec.getVelocity(j, this.initialValueVector, this.initialVelocityVector);
        }
        return this.endVelocity;
    }

    @Override // unnamed.TimedAnimation
    public final Object getValue(long j) {
        if (!AnchorTypes.isFinished(this, j)) {
            Function1 fromVector = this.typeConverter.getConvertFromVector();
            DecayVectorSpec decaySpec = this.spec;
            // The same valueVector is refilled on every call, so the result is fromVector applied
            // to a shared vector.
            AnimationVector vector = decaySpec.valueVector;
            if (vector == null) {
                vector = this.initialValueVector.newVector$animation_core();
                decaySpec.valueVector = vector;
            }
            int count = vector.getSize$animation_core();
            for (int i = 0; i < count; i++) {
                AnimationVector current = decaySpec.valueVector;
                if (current != null) {
                    float value = decaySpec.floatSpec.getValueAtTime(this.initialValueVector.get$animation_core(i), this.initialVelocityVector.get$animation_core(i), j);
                    current.set$animation_core(i, value);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                    throw null;
                }
            }
            AnimationVector result = decaySpec.valueVector;
            if (result != null) {
                return fromVector.invoke(result);
            }
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        return this.targetValue;
    }

    @Override // unnamed.TimedAnimation
    public final Object getTargetValue() {
        return this.targetValue;
    }

    @Override // unnamed.TimedAnimation
    public final boolean isInfinite() {
        // Never infinite, since the duration is a finite maximum computed in the constructor.
        return false;
    }

    @Override // unnamed.TimedAnimation
    public final boolean isFinished(long j) {
        return AnchorTypes.isFinished(this, j);
    }
}
