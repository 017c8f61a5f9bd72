package unnamed;

/**
 * An animation of a FloatVector: value, velocity, end velocity and duration for a start value,
 * target value and initial velocity, with times in nanoseconds.
 */
public interface VectorizedSpec {
    FloatVector valueAt(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);

    FloatVector velocityAt(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);

    FloatVector endVelocity(FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);

    long durationNanos(FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity);
}
