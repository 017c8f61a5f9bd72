/*
 * Builds text from fixed parts and values in the order the callers write them, either as a String
 * or as a StringBuilder that is still open for appending. One member adds a string field's hash to
 * a running hash. The class keeps no state.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * String templates and string-field hash steps as the callers write them, and Kotlin's contains
 * (kotlin.text.StringsKt).
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /**
     * concat("w=", 3, ", h=", 4, "") gives "w=3, h=4".
     */
    public static String concat(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    /**
     * The char is appended as a character, not as its code, so ("x", 5, ')') gives "x5)".
     */
    public static String concat(String prefix, int value, char suffix) {
        return prefix + value + suffix;
    }

    /**
     * concat(8, "#") gives "#8", with the value placed after the prefix.
     */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** The prefix followed by the value, as the compiled callers build it: (value, prefix). */
    public static String buildStringWithLong(long value, String prefix) {
        return prefix + value;
    }

    public static String buildStringWithObject(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** First text, first value, second text, second value. */
    public static String joinValues(int first, int second, String firstText, String secondText) {
        // joinValues(1, 2, "a=", ",b=") gives "a=1,b=2".
        return firstText + first + secondText + second;
    }

    /**
     * Returns the builder rather than a String, so later parts can be appended.
     */
    public static StringBuilder t(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder builderOf(String a, Object b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Appends to the caller's own builder, which therefore keeps the added text after the call.
     */
    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAll(StringBuilder sb, String value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Adds the string's hash, then multiplies using wrapping int arithmetic: with hash 1 and
     * factor 31 the result is (1 + h) * 31. A null value throws NullPointerException.
     */
    public static int hashWith(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
