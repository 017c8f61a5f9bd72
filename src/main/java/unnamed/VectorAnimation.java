package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VectorAnimation implements TimedAnimation {
    public final DecayVectorSpec spec;
    public final ValueConverter typeConverter;
    public final Object initialValue;
    public final AnimVector initialValueVector;
    public final AnimVector initialVelocityVector;
    public final Object targetValue;
    public final long durationNanos;
    public final AnimVector endVelocity;

    public VectorAnimation(DecaySpec floatDecaySpec, ValueConverter typeConverter, Object obj, AnimVector initialVelocity) {
        DecayVectorSpec decaySpec = new DecayVectorSpec(floatDecaySpec.floatSpec);
        this.spec = decaySpec;
        this.typeConverter = typeConverter;
        this.initialValue = obj;
        AnimVector valueVector = (AnimVector) typeConverter.toVector.invoke(obj);
        this.initialValueVector = valueVector;
        this.initialVelocityVector = CoroutineUtils.copyVector(initialVelocity);
        SuspendAction6 fromVector = typeConverter.fromVector;
        AnimVector target = decaySpec.targetVector;
        if (target == null) {
            target = valueVector.newVector();
            decaySpec.targetVector = target;
        }
        int count = target.getSize();
        for (int i = 0; i < count; i++) {
            AnimVector targetVector = decaySpec.targetVector;
            if (targetVector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetVector");
                throw null;
            }
            float s = decaySpec.floatSpec.getTargetValue(valueVector.get(i), initialVelocity.get(i));
            targetVector.set(i, s);
        }
        AnimVector finalTarget = decaySpec.targetVector;
        if (finalTarget != null) {
            this.targetValue = fromVector.invoke(finalTarget);
            AnimVector velocityVector = decaySpec.velocityVector;
            if (velocityVector == null) {
                velocityVector = valueVector.newVector();
                decaySpec.velocityVector = velocityVector;
            }
            int count2 = velocityVector.getSize();
            long duration = 0L;
            for (int i2 = 0; i2 < count2; i2++) {
                duration = Math.max(duration, decaySpec.floatSpec.getDurationNanos(initialVelocity.get(i2)));
            }
            this.durationNanos = duration;
            this.endVelocity = CoroutineUtils.copyVector(decaySpec.getVelocity(this.durationNanos, this.initialValueVector, initialVelocity));
            int count3 = this.endVelocity.getSize();
            for (int i3 = 0; i3 < count3; i3++) {
                AnimVector velocity = this.endVelocity;
                float a = velocity.get(i3);
                float threshold = decaySpec.absVelocityThreshold;
                velocity.set(i3, Queries.coerceIn(a, -threshold, threshold));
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
    public final ValueConverter getTypeConverter() {
        return this.typeConverter;
    }

    @Override // unnamed.TimedAnimation
    public final AnimVector getVelocityVector(long j) {
        if (!AnchorTypes.isFinished(this, j)) {
            return this.spec.getVelocity(j, this.initialValueVector, this.initialVelocityVector);
        }
        return this.endVelocity;
    }

    @Override // unnamed.TimedAnimation
    public final Object getValue(long j) {
        if (!AnchorTypes.isFinished(this, j)) {
            SuspendAction6 fromVector = this.typeConverter.fromVector;
            DecayVectorSpec decaySpec = this.spec;
            AnimVector vector = decaySpec.valueVector;
            if (vector == null) {
                vector = this.initialValueVector.newVector();
                decaySpec.valueVector = vector;
            }
            int count = vector.getSize();
            for (int i = 0; i < count; i++) {
                AnimVector current = decaySpec.valueVector;
                if (current != null) {
                    float value = decaySpec.floatSpec.getValueAtTime(this.initialValueVector.get(i), this.initialVelocityVector.get(i), j);
                    current.set(i, value);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                    throw null;
                }
            }
            AnimVector result = decaySpec.valueVector;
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
        return false;
    }

    @Override // unnamed.TimedAnimation
    public final boolean isFinished(long j) {
        return AnchorTypes.isFinished(this, j);
    }
}
