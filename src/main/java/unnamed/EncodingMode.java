package unnamed;

import kotlin.text.HexFormat;

/**
 * Text formats for {@link DigestEncoder}: HEX is plain lower-case hex without separators.
 */
public final class EncodingMode {
	public static final HexFormat HEX = HexFormat.Companion.getDefault();

	private EncodingMode() {
	}
}
