package unnamed;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Kotlin's number steps (coerceIn, toInt, roundToInt) under the name the callers use.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static long clamp(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Float.toInt: the fraction is dropped. */
    public static int toInt(float value) {
        return (int) value;
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
