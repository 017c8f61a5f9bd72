package unnamed;

/**
 * Text helper of the value classes' toString: the value between a prefix and a suffix
 * (handed on to {@link Strings#surround}).
 */
public final class fm8 {
    private fm8() {
    }

    public static String n(int value, String prefix, String suffix) {
        return Strings.surround(value, prefix, suffix);
    }

    public static String q(String prefix, Object value, String suffix) {
        return Strings.surround(value, prefix, suffix);
    }
}
