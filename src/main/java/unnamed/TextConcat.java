package unnamed;

/**
 * String templates as the callers write them: a value between a prefix and a suffix, or the parts
 * in the order given.
 */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat3(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The prefix, the value, then the closing char. */
    public static String concat(char suffix, String prefix, String value) {
        return prefix + value + suffix;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
