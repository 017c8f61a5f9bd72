package unnamed;

/**
 * Helpers of Compose's value classes packed into a long (Color, Size, Offset): equality of two
 * packed values, and Size's isEmpty and minDimension (width in the high 32 bits, height in the low
 * 32 bits, each a float). An unspecified Size (both halves NaN) has no width or height.
 */
public final class PackedLong {
    private static final long UNSPECIFIED_SIZE = 0x7fc000007fc00000L;

    private PackedLong() {
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean isEmpty(long size) {
        return width(size) <= 0.0f || height(size) <= 0.0f;
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }

    private static float width(long size) {
        if (size == UNSPECIFIED_SIZE) {
            throw new IllegalStateException("Size is unspecified");
        }
        return Float.intBitsToFloat((int) (size >> 32));
    }

    private static float height(long size) {
        if (size == UNSPECIFIED_SIZE) {
            throw new IllegalStateException("Size is unspecified");
        }
        return Float.intBitsToFloat((int) size);
    }
}
