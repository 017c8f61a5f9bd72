/*
 * Wraps one long that packs two float coordinates, x in the high 32 bits and y in the low 32.
 * Formatting, equality and hashing all work on that long alone.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long j10) {
        this.packedValue = j10;
    }

    /**
     * The arithmetic shift and int cast keep only the high 32 bits, and those bits are
     * reinterpreted as a float.
     */
    public static final float unpackX(long j10) {
        return Float.intBitsToFloat((int) (j10 >> 32));
    }

    /**
     * Masking keeps the low 32 bits; for example, a low half of 0x3F800000 unpacks to 1.0f.
     */
    public static final float unpackY(long j10) {
        return Float.intBitsToFloat((int) (j10 & 0xffffffffL));
    }

    public static String toStringImpl(long j10) {
        // Both halves set to NaN mark the unspecified offset
        if (j10 != 9205357640488583168L) {
            return ItemFactory.concatFive("(", Vector2Holder.format(unpackX(j10)), ", ", Vector2Holder.format(unpackY(j10)), ")");
        }
        return "DpOffset.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DpOffset) {
            long other = ((DpOffset) obj).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long packedValue = this.packedValue;
        return (int) (packedValue ^ packedValue >>> 32);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packedValue);
    }
}
