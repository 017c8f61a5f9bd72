/*
 * Reads and writes primitives at raw offsets through sun.misc.Unsafe. Booleans and bytes take an
 * endianness-specific path chosen by UnsafeAccess.BIG_ENDIAN, and doubles and floats go through
 * their raw bit patterns. Getters take the offset before the object, while putters take the object
 * first, the reverse of Unsafe's own order.
 */
package unnamed;

import sun.misc.Unsafe;

public final class MemoryAccessor2 extends MemoryAccessor {
    public MemoryAccessor2(Unsafe unsafe) {
        super(unsafe, 1);
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        // Little-endian example: offset 13 reads the int at aligned offset 12 and shifts it right
        // by (13 & 3) * 8 = 8 bits, then masks off the low byte. Any nonzero byte reads as true.
        if (UnsafeAccess.BIG_ENDIAN) {
            return UnsafeAccess.getBooleanBigEndian(j, obj);
        }
        // little-endian: pick the byte out of the aligned int that holds it
        return (byte) (UnsafeAccess.getInt(~3L & j, obj) >>> (int) ((j & 3L) << 3) & 0xff) != 0;
    }

    @Override
    public final double getDouble(long j, Object obj) {
        // The 8 bytes at the offset are reinterpreted as a double without conversion; putDouble
        // writes the same bits back.
        return Double.longBitsToDouble(unsafe.getLong(obj, j));
    }

    @Override
    public final float getFloat(long j, Object obj) {
        return Float.intBitsToFloat(unsafe.getInt(obj, j));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean bArg) {
        if (UnsafeAccess.BIG_ENDIAN) {
            // The value is stored as a single byte, 1 for true and 0 for false, through the same
            // per-endianness writers putByte uses.
            UnsafeAccess.putByteBigEndian(obj, j, (byte) (bArg ? 1 : 0));
        } else {
            UnsafeAccess.putByteLittleEndian(obj, j, (byte) (bArg ? 1 : 0));
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte bArg) {
        if (UnsafeAccess.BIG_ENDIAN) {
            UnsafeAccess.putByteBigEndian(obj, j, bArg);
        } else {
            UnsafeAccess.putByteLittleEndian(obj, j, bArg);
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double j2) {
        unsafe.putLong(obj, j, Double.doubleToLongBits(j2));
    }

    @Override
    public final void putFloat(Object obj, long j, float fArg) {
        unsafe.putInt(obj, j, Float.floatToIntBits(fArg));
    }

    @Override
    public final boolean supportsUnalignedAccess() {
        // Reports that unaligned access is unsupported.
        return false;
    }
}
