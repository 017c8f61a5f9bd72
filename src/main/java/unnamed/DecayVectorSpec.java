package unnamed;

import androidx.compose.animation.core.AnimationVector;

/**
 * A float decay spec run on each dimension of a vector (Compose's VectorizedFloatDecaySpec): the
 * value, velocity and target vectors are made on first use in the shape of the vector the
 * animation starts from, then rewritten in place on every call.
 */
public final class DecayVectorSpec {
    public final DecaySpec floatSpec;
    public final float absVelocityThreshold;
    public AnimationVector valueVector;
    public AnimationVector velocityVector;
    public AnimationVector targetVector;

    public DecayVectorSpec(DecaySpec floatSpec) {
        this.floatSpec = floatSpec;
        this.absVelocityThreshold = floatSpec.getAbsVelocityThreshold();
    }

    /** The velocity at the play time of a decay that starts at initialValue with initialVelocity. */
    public final AnimationVector getVelocity(long playTimeNanos, AnimationVector initialValue, AnimationVector initialVelocity) {
        AnimationVector velocity = this.velocityVector;
        if (velocity == null) {
            velocity = initialValue.newVector$animation_core();
            this.velocityVector = velocity;
        }
        int size = velocity.getSize$animation_core();
        for (int i = 0; i < size; i++) {
            velocity.set$animation_core(i, this.floatSpec.getVelocityFromNanos(playTimeNanos, initialVelocity.get$animation_core(i)));
        }
        return velocity;
    }
}
