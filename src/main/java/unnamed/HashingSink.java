package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * An output stream that passes every byte on to the wrapped stream while counting the bytes
 * written and feeding them into a SHA-256 digest.
 */
public final class HashingSink extends FilterOutputStream {
    public Long byteCount = 0L;
    public final MessageDigest digest;

    public HashingSink(OutputStream out) {
        super(out);
        try {
            this.digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void write(int b) throws IOException {
        this.out.write(b);
        this.digest.update((byte) b);
        this.byteCount = this.byteCount + 1;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        this.out.write(b, off, len);
        this.digest.update(b, off, len);
        this.byteCount = this.byteCount + len;
    }
}
