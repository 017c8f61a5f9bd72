package unnamed;

/**
 * The StringBuilder starts of generated toString methods and log messages: the builder holds the
 * given parts in order, and the caller appends the rest.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** A builder holding first to third in order. */
    public static StringBuilder concat(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /** A builder holding first to fifth in order. */
    public static StringBuilder concat(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
