package unnamed;

import java.io.File;
import java.security.SecureRandom;
import java.util.UUID;

/**
 * Byte-array and identifier helpers: a long written big-endian into a byte array (the 16-byte
 * uuid blobs bound to SQL), random identifiers and time-ordered ones, and file removal.
 */
public final class ByteBufferUtils {

    private static final SecureRandom RANDOM = new SecureRandom();

    private ByteBufferUtils() {
    }

    /** Writes value into dst from offset on, most significant byte first. */
    public static final void writeLong(long value, int offset, byte[] dst) {
        for (int i = 0; i < 8; i++) {
            dst[offset + i] = (byte) (value >>> (56 - 8 * i));
        }
    }

    public static final void putLong(long value, int offset, byte[] dst) {
        writeLong(value, offset, dst);
    }

    public static final void putLongAt(long value, int offset, byte[] dst) {
        writeLong(value, offset, dst);
    }

    public static final UUID randomUuid() {
        return UUID.randomUUID();
    }

    public static final UUID randomId() {
        return UUID.randomUUID();
    }

    public static final UUID newId() {
        return UUID.randomUUID();
    }

    public static final UUID generateId() {
        return UUID.randomUUID();
    }

    /** A version 7 uuid: the current time in milliseconds in the top 48 bits, then random bits. */
    public static final UUID now() {
        long millis = System.currentTimeMillis();
        long most = (millis << 16) | 0x7000L | (RANDOM.nextInt() & 0x0FFFL);
        long least = (RANDOM.nextLong() & 0x3FFFFFFFFFFFFFFFL) | 0x8000000000000000L;
        return new UUID(most, least);
    }

    public static final boolean delete(File file) {
        return file.delete();
    }
}
