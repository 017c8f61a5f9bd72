package unnamed;

/**
 * A float decay spec (Compose's FloatDecayAnimationSpec): the app's FloatAnimationSpec, whose
 * members stand for the threshold (getDuration), the velocity at a time (getValueAtTime), the value
 * at a time (getVelocityAtTime), the duration (getDelayNanos) and the resting value
 * (getInitialVelocity), with those meanings also under their decay names.
 */
public interface DecaySpec extends FloatAnimationSpec {

    /** Velocity below which the decay counts as stopped. */
    default float getAbsVelocityThreshold() {
        return getDuration();
    }

    /** Where a value thrown at the velocity comes to rest. */
    default float getTargetValue(float initialValue, float initialVelocity) {
        return getInitialVelocity(initialValue, initialVelocity);
    }

    /** How long the decay from the velocity lasts, in nanoseconds. */
    default long getDurationNanos(float initialVelocity) {
        return getDelayNanos(initialVelocity);
    }

    /** The value at the play time of a decay that starts at the value with the velocity. */
    default float getValueAtTime(float initialValue, float initialVelocity, long playTimeNanos) {
        return getVelocityAtTime(initialValue, initialVelocity, playTimeNanos);
    }

    /** The velocity at the play time of a decay that starts with the velocity. */
    default float getVelocityFromNanos(long playTimeNanos, float initialVelocity) {
        return getValueAtTime(initialVelocity, playTimeNanos);
    }
}
