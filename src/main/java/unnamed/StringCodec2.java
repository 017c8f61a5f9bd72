/*
 * Static helpers for text encoding and bit packing. They cover a UTF-8 fast path for turning
 * strings into bytes, writing text to a kotlinx.io sink, and packing a float with two boolean
 * flags into one long.
 */
package unnamed;

import java.nio.charset.Charset;

import io.ktor.utils.io.charsets.CharsetJVMKt;
import kotlinx.io.Sink;
import kotlinx.io.Utf8Kt;

public abstract class StringCodec2 {

    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_MODE = 0;
    public static final ComposeHelper defaultCodec;

    static {
        defaultCodec = new ComposeHelper(22);
    }

    // Packs the float's raw bits into the high 32 bits and the two flags into the low bits.
    public static final long packFloatAndFlags(float value, boolean firstFlag, boolean secondFlag) {
        int flags = firstFlag ? 1 : 0;
        if (secondFlag) {
            flags = flags | 2;
        }

        // For example, 1.0f with both flags set gives raw bits 0x3F800000, so the result is
        // 0x3F80000000000003.
        return ((long) flags) & 0xFFFFFFFFL | ((long) Float.floatToRawIntBits(value)) << 32;
    }

    public static final byte[] encode(String text, Charset charset) {
        // UTF-8 skips the charset encoder; any other charset encodes the whole string, from 0 to
        // its length, through a new encoder.
        if (charset.equals(TextCharsets.UTF_8)) {
            return ParseUtil.encodeUtf8(text);
        }

        return CharsetJVMKt.encodeToByteArray(charset.newEncoder(), text, 0, text.length());
    }

    public static void writeString(Sink sink, CharSequence text, int end, int mask) {
        // If bit 4 of mask is set, end is ignored and the whole text is written; otherwise
        // characters from 0 up to end are written, always as UTF-8.
        int length = (mask & 4) != 0 ? text.length() : end;
        Charset charset = TextCharsets.UTF_8;
        Utf8Kt.writeString(sink, text.toString(), 0, length);
    }

}
