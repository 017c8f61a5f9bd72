package unnamed;

/**
 * Text helper of the model classes' toString: the value between a prefix and a suffix
 * (handed on to {@link Strings#surround}).
 */
public final class Helpers {
    private Helpers() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        return Strings.surround(value, prefix, suffix);
    }

    /** Appends the four texts to builder in order (the data classes' toString between fields). */
    public static void appendStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
