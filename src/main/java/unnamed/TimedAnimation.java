package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationVector;

/**
 * Compose's Animation under the member names the decay animation (VectorAnimation) writes: the value
 * and the velocity at a play time, and whether that play time is past the end.
 */
public interface TimedAnimation extends Animation {

    Object getValue(long playTimeNanos);

    AnimationVector getVelocityVector(long playTimeNanos);

    boolean isFinished(long playTimeNanos);

    @Override
    default Object getValueFromNanos(long playTimeNanos) {
        return getValue(playTimeNanos);
    }

    @Override
    default AnimationVector getVelocityVectorFromNanos(long playTimeNanos) {
        return getVelocityVector(playTimeNanos);
    }

    @Override
    default boolean isFinishedFromNanos(long playTimeNanos) {
        return isFinished(playTimeNanos);
    }
}
