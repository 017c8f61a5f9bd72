/*
 * Contract for a float animation: duration, value and velocity at a time, delay, and initial
 * velocity.
 */
package unnamed;

public interface FloatAnimationSpec {
    float getDuration();

    float getValueAtTime(float startValue, long endValue);

    float getVelocityAtTime(float startValue, float timeNanos, long initialVel);

    long getDelayNanos(float v);

    float getInitialVelocity(float initialValue, float duration);
}
