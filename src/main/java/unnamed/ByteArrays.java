package unnamed;

/**
 * The byte writes of the Room adapters under the name they call: a uuid column is stored as its
 * two halves, most significant byte first (ByteBufferUtils writes them).
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static void putLong(long value, int offset, byte[] dst) {
        ByteBufferUtils.writeLong(value, offset, dst);
    }

    public static void writeLong(long value, int offset, byte[] dst) {
        ByteBufferUtils.writeLong(value, offset, dst);
    }
}
