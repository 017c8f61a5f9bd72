/*
 * Holds Base64 encoder settings and works out how many characters an input of a given size encodes
 * to, including line breaks when MIME wrapping is on. The constructor rejects a setting that is
 * both URL-safe and MIME.
 */
package unnamed;

public class Base64Config {
    public static final DefaultBase64Config DEFAULT = new DefaultBase64Config(-1, false, false);
    /**
     * Two-byte CR LF separator; encodedLength adds two characters per line break to match it.
     */
    public static final byte[] LINE_SEPARATOR = {13, 10};
    public final boolean isMime;
    public final int lineLength;

    public final int chunkSize;
    public final boolean urlSafe;

    static {
        new Base64Config(-1, true, false);
        new Base64Config(76, false, true);
        new Base64Config(64, false, true);
    }

    public Base64Config(int lineLength, boolean urlSafe, boolean isMime) {
        this.urlSafe = urlSafe;
        this.isMime = isMime;
        this.lineLength = lineLength;
        if (urlSafe && isMime) {
            ThrowHelper.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        // Number of whole four-character quanta per line; for example, 76 gives 19.
        this.chunkSize = lineLength / 4;
    }

    public final int encodedLength(int bytesSize) {
        int groups = bytesSize / 3;
        int remainder = bytesSize % 3;
        int mainQuantumSize = groups * 4;
        if (remainder != 0) {
            mainQuantumSize += 4;
        }
        // A negative total means the int arithmetic overflowed.
        if (mainQuantumSize < 0) {
            ThrowHelper.throwIllegalArgument("Input is too big");
            return 0;
        }
        if (this.isMime) {
            // There is one break after each full line except the last. For 100 bytes: 33*4 + 4 =
            // 136 characters, and with lineLength 76 this adds (135/76)*2 = 2, giving 138.
            mainQuantumSize += ((mainQuantumSize - 1) / this.lineLength) * 2;
        }
        if (mainQuantumSize < 0) {
            ThrowHelper.throwIllegalArgument("Input is too big");
            return 0;
        }
        return mainQuantumSize;
    }
}
