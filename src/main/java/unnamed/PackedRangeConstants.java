/*
 * Precomputed constants: min(0, 1023) is 0, so zeroIndex is 0 and packedRangeMask has exactly the
 * low 50 bits set.
 */
package unnamed;

public abstract class PackedRangeConstants {
    public static final int zeroIndex;
    public static final long packedRangeMask;

    static {
        int min = Math.min(0, 1023);
        zeroIndex = -min;
        packedRangeMask = 1125899906842623L | ((long) min << 50);
    }
}
