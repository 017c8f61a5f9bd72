package unnamed;

/**
 * Dp equality and text for dp values held as floats; hands on to DpUtils, which does them as
 * Compose's Dp does.
 */
public final class DpValues {
    private DpValues() {
    }

    public static boolean areEqual(float first, float second) {
        return DpUtils.areEqual(first, second);
    }

    public static String format(float value) {
        return DpUtils.asString(value);
    }
}
