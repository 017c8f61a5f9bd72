package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's text steps (kotlin.text.StringsKt: trim, isBlank, contains) and string templates
 * under the name the callers use.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** The id after its prefix: 7 and "chats/" give "chats/7". */
    public static String appendId(long id, String prefix) {
        return prefix + id;
    }

    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    public static String buildStringWithLong(long value, String prefix) {
        return prefix + value;
    }

    public static String buildStringWithLongAndSuffix(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The SQL in sql followed by one bound-parameter placeholder per id ("?,?,?") and suffix, for
     * an IN list whose ids are bound in order after the statement's own parameters.
     */
    public static String buildStringWithLong(String suffix, StringBuilder sql, java.util.Collection<?> ids) {
        CursorUtil.appendPlaceholders(ids.size(), sql);
        sql.append(suffix);
        return sql.toString();
    }

    /** A builder that starts with the given SQL, for a statement whose placeholders are appended next. */
    public static StringBuilder newBuilderWithString(String sql) {
        return new StringBuilder(sql);
    }
}
