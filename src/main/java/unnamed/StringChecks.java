package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string checks (kotlin.text.StringsKt) under the name the files call them by. */
public final class StringChecks {
    private StringChecks() {
    }

    /** Whether text starts with prefix, ignoring case when ignoreCase is set. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Whether text is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
