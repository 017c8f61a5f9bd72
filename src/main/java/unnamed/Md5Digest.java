package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * An MD5 digest fed piece by piece (java.security.MessageDigest "MD5", which every Java and Android
 * runtime provides); digest() gives the 16-byte hash and starts a new one.
 */
public final class Md5Digest {
    private final MessageDigest digest;

    public Md5Digest() {
        try {
            this.digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("MD5 is not available", e);
        }
    }

    /** Adds the buffer's remaining bytes; its position moves to its limit. */
    public final void update(ByteBuffer buffer) {
        digest.update(buffer);
    }

    public final void update(byte[] bytes, int offset, int length) {
        digest.update(bytes, offset, length);
    }

    public final void updateByte(byte value) {
        digest.update(value);
    }

    public final byte[] digest() {
        return digest.digest();
    }
}
