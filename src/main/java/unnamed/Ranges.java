/*
 * Exposes Kotlin's range helpers as static Java methods, each a direct call to RangesKt, for
 * clamping ints, floats and longs or building a half-open int range.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Kotlin's range helpers (kotlin.ranges.RangesKt) under the names the files call them by. */
public final class Ranges {
    private Ranges() {
    }

    /**
     * Gives minimum below the bounds and maximum above them, so coerceIn(12, 0, 10) is 10;
     * RangesKt throws IllegalArgumentException when minimum exceeds maximum.
     */
    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clampFloat(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long constrain(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /**
     * Excludes end: until(0, 3) holds 0, 1 and 2, and is empty when start is not below end.
     */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }
}
