package unnamed;

import kotlin.math.MathKt;

/**
 * Rounding of pixel and time values as the compiled code calls it: half away from zero to the
 * nearest int or long (kotlin.math roundToInt / roundToLong; NaN fails).
 */
public final class EasingValues {
    private EasingValues() {
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }
}
