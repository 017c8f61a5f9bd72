package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions (kotlin.text) under the names the files call them by. Where the last
 * int is a defaults mask, bit 2 leaves the start index at its default and bit 4 leaves ignoreCase
 * false; n-first members take or drop the first n characters of text.
 */
public abstract class StringSplitter {

    public static final boolean isEmpty(String text) {
        return text.length() == 0;
    }

    public static final boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static final String trim(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }

    public static final CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static final CharSequence trimmed(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** text without surrounding whitespace, or null when nothing is left. */
    public static final CharSequence trimToNull(CharSequence text) {
        CharSequence trimmed = StringsKt.trim(text);
        return trimmed.length() == 0 ? null : trimmed;
    }

    public static final int lastIndex(CharSequence text) {
        return text.length() - 1;
    }

    public static final boolean contains(String text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static final boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static final int indexOf(String text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    public static final int indexOfChar(String text, char c, int startIndex, int defaults) {
        return indexOf(text, c, startIndex, defaults);
    }

    public static final int indexOf(String text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    public static final int indexOfString(String text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return indexOf(text, other, startIndex, ignoreCase, defaults);
    }

    public static final int lastIndexOf(String text, char c, int startIndex, int defaults) {
        return StringsKt.lastIndexOf(text, c, (defaults & 2) != 0 ? text.length() - 1 : startIndex, false);
    }

    public static final int indexOfAny(String text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static final boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static final boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static final boolean endsWith(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    public static final String substringAfter(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static final String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static final String substringAfterLast(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static final String afterLast(char delimiter, String text, String missingDelimiterValue) {
        return substringAfterLast(delimiter, text, missingDelimiterValue);
    }

    /** Splits text at any of the delimiters; the defaults mask leaves ignoreCase false and no limit. */
    public static final List split(String text, char[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** Splits text at any of the delimiter characters; the defaults mask leaves ignoreCase false and no limit. */
    public static final List<String> splitChars(String text, char[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** Splits text at any of the delimiter strings, with ignoreCase false and no limit. */
    public static final List<String> splitStrings(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static final CharSequence replaceRange(CharSequence text, int startIndex, int endIndex, CharSequence replacement) {
        return StringsKt.replaceRange(text, startIndex, endIndex, replacement);
    }

    public static final String prefix(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static final String prefixBefore(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static final String pad(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static final String drop(int n, String text) {
        return StringsKt.drop(text, n);
    }

    public static final void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
