package unnamed;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Kotlin's text functions as the files call them; each hands on to
 * {@link StringsKt}. Where the mask's bits mark an argument as left to its default
 * (indexOf's start index, bit 1), the default is used.
 */
public final class TextFunctions {
    private TextFunctions() {
    }

    /** trim() */
    public static CharSequence h0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** isBlank() */
    public static boolean I(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** indexOf(char, startIndex), case-sensitive. */
    public static int F(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** split(delimiters), case-sensitive and without a limit. */
    public static List V(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** substring(range) */
    public static String Z(CharSequence text, IntRange range) {
        return StringsKt.substring(text, range);
    }
}
