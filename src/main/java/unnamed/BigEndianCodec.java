package unnamed;

/**
 * Writes ints into byte arrays most significant byte first, as the block digests lay out their
 * length field and digest words.
 */
public final class BigEndianCodec {
    public static final BigEndianCodec INSTANCE = new BigEndianCodec();

    private BigEndianCodec() {
    }

    /** Writes value into dest[offset..offset+3]. */
    public final void putInt(byte[] dest, int value, int offset) {
        dest[offset] = (byte) (value >>> 24);
        dest[offset + 1] = (byte) (value >>> 16);
        dest[offset + 2] = (byte) (value >>> 8);
        dest[offset + 3] = (byte) value;
    }

    /** Writes the first count ints of src into dest from destOffset on, four bytes each. */
    public final void putInts(int[] src, byte[] dest, int destOffset, int count) {
        for (int i = 0; i < count; i++) {
            putInt(dest, src[i], destOffset + i * 4);
        }
    }
}
