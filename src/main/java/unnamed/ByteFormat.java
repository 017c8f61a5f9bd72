package unnamed;

import kotlin.text.HexFormat;

/**
 * The hex format attachment digests are written in: Kotlin's default (lower case, no separators).
 */
public final class ByteFormat {
    public static final HexFormat DIGEST_FORMAT = HexFormat.Companion.getDefault();

    private ByteFormat() {
    }
}
