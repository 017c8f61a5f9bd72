package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string steps (kotlin.text.StringsKt) under the name the callers use: prefix and
 * suffix tests, number parsing that answers null for text that is no number, and UTF-8 text.
 */
public final class ParseUtil {
    private ParseUtil() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWithIgnoreCase(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static Integer parseInteger(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long parseLong(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static byte[] encodeUtf8(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    public static String decodeUtf8(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    /** StringsKt.replace: every oldValue in text replaced by newValue, case sensitive. */
    public static String s(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** The chars from start up to, not including, end. */
    public static String charsToString(char[] chars, int start, int end) {
        return StringsKt.concatToString(chars, start, end);
    }
}
