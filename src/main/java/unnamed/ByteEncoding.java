package unnamed;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

/**
 * Hex text of byte arrays, through Kotlin's HexFormat. lookupTable holds, for each byte value,
 * its two lower-case hex digits packed as (high digit << 8) | low digit.
 */
public final class ByteEncoding {
    public static final int[] lookupTable = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            lookupTable[i] = (digits.charAt(i >> 4) << 8) | digits.charAt(i & 15);
        }
    }

    private ByteEncoding() {
    }

    public static String encode(byte[] bytes, HexFormat format) {
        return HexExtensionsKt.toHexString(bytes, format);
    }
}
