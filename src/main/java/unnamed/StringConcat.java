/*
 * Joins values into text, either with a StringBuilder or with string concatenation, so a null
 * argument shows up as "null". The three-argument join, of, concatStrings and concatLong all pass
 * their arguments to the three-object concat. The members whose first argument is the value
 * reverse the order, putting that value after the prefix. None of the members keep any state.
 */
package unnamed;

/**
 * Text joins of generated toString methods and messages. Members whose first argument is the
 * value put it after the prefix (and before the suffix) that follow it.
 */
public abstract class StringConcat {

    /**
     * Appends in argument order, so concat("id=", 7, ")") gives "id=7)".
     */
    public static final String concat(Object first, Object second, Object third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }

    public static final String concat(Object first, Object second, Object third, Object fourth, Object fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static final String join(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static final String join(Object first, Object second, Object third, Object fourth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).toString();
    }

    public static final String of(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static final String concatStrings(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    /**
     * The long is boxed and appended as decimal text, so concatLong("n=", 42L, ";") gives "n=42;".
     */
    public static final String concatLong(Object first, long value, Object last) {
        return concat(first, value, last);
    }

    /**
     * The floats are boxed and appended in Float.toString form, so ("(", 1.5f, ",", 2f, ")") gives
     * "(1.5,2.0)".
     */
    public static final String concatFloats(Object first, float x, Object middle, float y, Object last) {
        return concat(first, x, middle, y, last);
    }

    /**
     * Returns the builder before toString, so the caller can append more parts.
     */
    public static final StringBuilder builder(Object first, Object second, Object third, Object fourth, Object fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** text built in a builder of the given capacity. */
    public static final String build(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    /**
     * The output order is the reverse of the argument order: prefixed(5, "#") gives "#5".
     */
    public static final String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    public static final String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    /**
     * concatNumber(3, "[", "]") gives "[3]", and a null value gives "[null]".
     */
    public static final String concatNumber(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * wrapLong(10L, "x", "y") gives "x10y".
     */
    public static final String wrapLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static final String buildStringWithLongAndSuffix(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
