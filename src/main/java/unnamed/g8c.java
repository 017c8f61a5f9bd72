package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's text functions under the scrambled name the files call; each hands on to
 * {@link StringsKt}.
 */
public final class g8c {
    private g8c() {
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean u(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull() */
    public static Integer v(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
