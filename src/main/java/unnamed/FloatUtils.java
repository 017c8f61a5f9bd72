package unnamed;

/**
 * Equality of the float values Compose keeps in value classes (Dp sizes, elevations, padding
 * values): the compiled equals of such a value compares with Float.compare, so NaN (Dp.Unspecified)
 * equals NaN and 0.0 differs from -0.0.
 */
public final class FloatUtils {
    private FloatUtils() {
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean approxEquals(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean equals(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
