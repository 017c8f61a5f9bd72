package unnamed;

import android.os.Process;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes a Crashlytics session id (the copy's CLSUUID): 32 upper-case hex digits of the time in
 * seconds and milliseconds, a sequence number, the process id and a hash fixed for the process.
 */
public final class SessionIdGenerator {
    /** The first 12 hex digits of the SHA-1 of a random UUID, the same for every id of this process. */
    static final String ID_SHA = sha1Hex(UUID.randomUUID().toString());
    static final AtomicLong sequenceNumber = new AtomicLong(0L);

    public final String sessionId;

    public SessionIdGenerator() {
        byte[] bytes = new byte[10];
        long time = System.currentTimeMillis();
        System.arraycopy(fourBytes(time / 1000L), 0, bytes, 0, 4);
        System.arraycopy(twoBytes(time % 1000L), 0, bytes, 4, 2);
        System.arraycopy(twoBytes(sequenceNumber.incrementAndGet()), 0, bytes, 6, 2);
        System.arraycopy(twoBytes(Process.myPid()), 0, bytes, 8, 2);
        String timeSeqPid = hex(bytes);
        this.sessionId = String.format(Locale.US, "%s%s%s%s", timeSeqPid.substring(0, 12), timeSeqPid.substring(12, 16), timeSeqPid.subSequence(16, 20), ID_SHA.substring(0, 12)).toUpperCase(Locale.US);
    }

    static byte[] fourBytes(long value) {
        return ByteBuffer.allocate(4).putInt((int) value).array();
    }

    static byte[] twoBytes(long value) {
        return ByteBuffer.allocate(2).putShort((short) value).array();
    }

    static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format(Locale.US, "%02x", b & 0xff));
        }
        return builder.toString();
    }

    static String sha1Hex(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
