package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Kotlin's {@link Charsets} under the names the files use. Every name is UTF-8, the charset Kotlin's
 * text functions (toByteArray, decodeToString, readText) take when none is given.
 */
public final class TextCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;
    public static final Charset UTF8 = Charsets.UTF_8;
    public static final Charset DEFAULT = Charsets.UTF_8;
    public static final Charset a = Charsets.UTF_8;

    private TextCharsets() {
    }
}
