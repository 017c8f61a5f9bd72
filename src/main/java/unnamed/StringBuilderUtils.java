/*
 * Each helper appends one stretch of a generated toString to a StringBuilder in a fixed order;
 * create starts a new builder, and the appendAnd helpers add the tail and return the text.
 */
package unnamed;

/**
 * Steps of a generated toString on the caller's builder: labels and values appended in the order
 * given.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static void appendBooleanPair(StringBuilder sb, String firstLabel, boolean first, String secondLabel, boolean second) {
        sb.append(firstLabel).append(first).append(secondLabel).append(second);
    }

    /**
     * For example, create("P(x=", 1.5f, ", y=", 2.0f, ")") gives a builder holding P(x=1.5,
     * y=2.0).
     */
    public static StringBuilder create(String a, float x, String b, float y, String c) {
        return new StringBuilder(a).append(x).append(b).append(y).append(c);
    }

    public static String appendAndBuild(StringBuilder sb, String label, String value, String suffix) {
        return sb.append(label).append(value).append(suffix).toString();
    }

    public static String appendAndFinish(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
