package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's text equality with an ignore-case switch (kotlin.text.StringsKt.equals) under the
 * name the header parameters use.
 */
public final class TextMatching {
    private TextMatching() {
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
