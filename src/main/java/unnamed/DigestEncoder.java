package unnamed;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

/**
 * Turns digest bytes into text. {@link #table} holds, for each byte value, its two lower-case hex
 * digits (high digit in the upper 8 bits, low digit in the lower 8).
 */
public final class DigestEncoder {
	public static final int[] table;

	static {
		String digits = "0123456789abcdef";
		int[] values = new int[256];
		for (int b = 0; b < 256; b++) {
			values[b] = (digits.charAt(b >> 4) << 8) | digits.charAt(b & 15);
		}
		table = values;
	}

	private DigestEncoder() {
	}

	public static String encode(byte[] data, HexFormat format) {
		return HexExtensionsKt.toHexString(data, format);
	}
}
