package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A SHA-256 digest (java.security.MessageDigest "SHA-256", which every Java and Android runtime
 * provides); digest(input) gives the 32-byte hash of the input.
 */
public final class HashDigest {
    private final MessageDigest digest;

    public HashDigest() {
        try {
            this.digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 is not available", e);
        }
    }

    public final byte[] digest(byte[] input) {
        return digest.digest(input);
    }
}
