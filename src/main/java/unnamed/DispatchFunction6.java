/*
 * A Function1 whose behaviour is picked by kind: 0 updates a sticky flag on a RepositoryHolder
 * from a SensorReading, 1 stores a RangeInfo into MutableData, and any other kind advances a
 * TransitionController by a frame time. The single float field is the angle threshold, the value
 * to clamp or the time scale, depending on the kind. The controller constructor always sets kind
 * 2; the three-argument one takes any kind.
 */
package unnamed;

import kotlin.reflect.KProperty;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;


public final class DispatchFunction6 implements Function1 {
    public final int kind;
    public final float threshold;
    public final Object target;

    public DispatchFunction6(TransitionController controller, float f) {
        this.kind = 2;
        this.target = controller;
        this.threshold = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                RepositoryHolder repositoryHolder = (RepositoryHolder) this.target;
                SensorReading reading = (SensorReading) obj;
                int inRange;
                boolean waiting = ErrorHandler.areEqual(reading.getStatus(), "waiting");
                if (reading.getSession() != null) {
                    Orientation session = reading.getSession();
                    session.getClass();
                    OrientationThresholds thresholds = OrientationDefaults.DEFAULT;
                    float f = this.threshold;
                    // Horizontal sessions count as in range when the threshold is at most 30; any
                    // other session needs 30 < threshold ≤ 90, so 45 qualifies there and 20 does
                    // not.
                    if (session == Orientation.Horizontal ? f <= 30.0f : f > 30.0f && f <= 90.0f) {
                        inRange = 1;
                    } else {
                        inRange = 0;
                    }
                } else {
                    inRange = 0;
                }
                boolean previous = repositoryHolder.value;
                // The flag is sticky: once true it stays true, and because the negation is
                // returned, every later call returns false.
                boolean matched = previous || (waiting && inRange != 0);
                repositoryHolder.value = matched;
                return !matched;
            case 1:
                ValueRange range = (ValueRange) this.target;
                MutableData mutableData = (MutableData) obj;
                // The threshold goes through RangeUtil.coerceIn with the range, and the float
                // result is stored together with the range as the Attribute's value.
                RangeInfo rangeInfo = new RangeInfo(((Number) RangeUtil.coerceIn(this.threshold, range)).floatValue(), range);
                KProperty[] properties = Styles.properties;
                Attribute attribute = AttributeKeys.range;
                KProperty property = Styles.properties[1];
                attribute.getClass();
                mutableData.set(attribute, rangeInfo);
                return Unit2.INSTANCE;
            default:
                TransitionController controller = (TransitionController) this.target;
                long frameTime = (Long) obj;
                boolean paused = controller.isPaused();
                LongState startTime = controller.startTime;
                float scale = this.threshold;
                if (!paused) {
                    // Long.MIN_VALUE marks an animation that has not started: the first unpaused
                    // frame records its time as the start and sets running to true.
                    if (startTime.getLongValue() == Long.MIN_VALUE) {
                        startTime.setLongValue(frameTime);
                        State running = (State) controller.state.running;
                        Boolean bool = Boolean.TRUE;
                        ((MutableState) running).setValue(bool);
                    }
                    long playTime = frameTime - startTime.getLongValue();
                    // A zero scale leaves the elapsed time raw; any other scale divides and rounds
                    // it, so 1000 elapsed at scale 2 gives 500. Paused frames change nothing.
                    if (scale != 0.0f) {
                        playTime = EasingValues.roundToLong((double) playTime / scale);
                    }
                    controller.setPlayTime(playTime);
                    controller.updatePlayTime(playTime, scale == 0.0f);
                }
                return Unit2.INSTANCE;
        }
    }

    public DispatchFunction6(float f, int i, Object obj) {
        this.kind = i;
        this.threshold = f;
        this.target = obj;
    }
}
