package unnamed;

/**
 * String templates as the callers write them: values between the given texts.
 */
public final class TextFormat {
    private TextFormat() {
    }

    public static String withIndex(int index, String prefix) {
        return prefix + index;
    }

    /** First text, first value, second text, second value. */
    public static String withIndexAndLength(int first, int second, String firstText, String secondText) {
        return firstText + first + secondText + second;
    }

    public static String wrap(String prefix, String suffix, Object value) {
        return prefix + value + suffix;
    }

    public static String enclose(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
