/*
 * Passes four case-aware text tests to Kotlin's StringsKt, handing on each ignoreCase flag
 * unchanged, and keeps no state.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's text comparisons, each with its ignore-case flag, handed on to {@link StringsKt}.
 */
public final class StringFactory {
    /**
     * The private constructor keeps the class from being instantiated from outside.
     */
    private StringFactory() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Unlike String.equals, this comparison also accepts a null receiver.
     */
    public static boolean equals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
