package strings;

/** The account dialogs' name for unnamed.StringUtils: Kotlin's trim, isBlank and contains. */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return unnamed.StringUtils.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return unnamed.StringUtils.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return unnamed.StringUtils.contains(text, other, ignoreCase);
    }
}
