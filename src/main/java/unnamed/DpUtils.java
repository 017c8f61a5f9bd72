package unnamed;

/**
 * Compose's Dp comparisons and text for dp values held as floats, as Dp itself does them:
 * equality and order by Float.compare, text as "16.0.dp" or "Dp.Unspecified" for NaN.
 */
public final class DpUtils {
    private DpUtils() {
    }

    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }

    public static boolean isEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String asString(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
