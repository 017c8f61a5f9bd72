package unnamed;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers (kotlin.text.StringsKt) under the name the files call them by; the
 * trailing int of indexOf/lastIndexOf is the default mask of the compiled call (6: startIndex and
 * ignoreCase left at their defaults).
 */
public final class StringUtil {
    private StringUtil() {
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

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOf(int defaults, CharSequence text, String other) {
        return StringsKt.indexOf(text, other, 0, false);
    }

    public static int lastIndexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.lastIndexOf(text, c, (defaults & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static String substring(String text, IntRange range) {
        return StringsKt.substring(text, range);
    }

    public static String substringAfterLast(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** The toString of a Moshi generated adapter: the text built in a buffer of the given capacity. */
    public static String generatedAdapterName(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }
}
