/*
 * Text size packed into one long: bits 32 to 39 hold a unit type byte and the low 32 bits hold the
 * float bits of the value. Static helpers decode raw longs, and the TextUnit wrapper delegates its
 * equality, hash and string form to them.
 */
package unnamed;

public final class TextUnit {
    /**
     * Entries sit at type-byte indexes 0, 1 and 2; a type byte above 2 makes getType throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final SocketOption[] converters = {
            new SocketOption(0L), new SocketOption(4294967296L), new SocketOption(8589934592L)};
    public static final long unspecifiedValue = DpUtil.pack(Float.NaN, 0L);
    public final long packedValue;

    public static final boolean areEqual(long j, long other) {
        return j == other;
    }

    // Bits 32..39 select the unit type, the low 32 bits hold the float value.
    public static final long getType(long j) {
        return converters[(int) ((j & 0xFF00000000L) >>> 32)].rawType;
    }

    public static final float getValue(long j) {
        return Float.intBitsToFloat((int) (j & 0xFFFFFFFFL));
    }

    /**
     * True when the type byte is 2, checked directly on the bits without the converters table.
     */
    public static final boolean isEm(long j) {
        return (j & 0xFF00000000L) == 8589934592L;
    }

    /**
     * A type matching none of the three known values yields "Invalid"; an sp value of 16.0 prints
     * as "16.0.sp".
     */
    public static String asString(long j) {
        long type = getType(j);
        if (SocketOption.areEqual(type, 0L)) {
            return "Unspecified";
        }
        if (SocketOption.areEqual(type, 4294967296L)) {
            return getValue(j) + ".sp";
        } else if (SocketOption.areEqual(type, 8589934592L)) {
            return getValue(j) + ".em";
        } else {
            return "Invalid";
        }
    }

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TextUnit) {
            // Two wrappers are equal only when their packed longs are identical, so both the type
            // bits and the value bits count.
            return packedValue == ((TextUnit) other).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return AnchorTypes.hashLong(packedValue);
    }

    @Override
    public final String toString() {
        return asString(packedValue);
    }
}
