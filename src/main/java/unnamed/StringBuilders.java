package unnamed;

/**
 * Builders of generated toString methods: the start members open a builder with the first
 * parts, the others append the last parts to one and return the text.
 */
public abstract class StringBuilders {

    /** text built in a builder of the given capacity. */
    public static final String build(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    public static final StringBuilder start(Object first, Object second, Object third, Object fourth, Object fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static final StringBuilder of(Object first, Object second, Object third, Object fourth, Object fifth) {
        return start(first, second, third, fourth, fifth);
    }

    /** A builder holding prefix, value and separator, to which the caller appends the rest. */
    public static final StringBuilder create(Object value, String prefix, String separator) {
        return new StringBuilder().append(prefix).append(value).append(separator);
    }

    public static final String appendAndBuild(StringBuilder builder, Object value, Object suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static final String appendAndFinish(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static final String appendTail(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static final String appendLast(StringBuilder builder, Object value, Object suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static final String appendTwoStrings(StringBuilder builder, Object first, Object second) {
        return appendAndBuild(builder, first, second);
    }
}
