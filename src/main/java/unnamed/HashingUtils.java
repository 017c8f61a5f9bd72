/*
 * Static hashing helpers: a multiply, rotate and multiply scramble of hash codes, and rounding of
 * a capacity up to a power of two.
 */
package unnamed;

public abstract class HashingUtils {
    public static final int DEFAULT_SIZE = 0;
    public static final MapJson EMPTY_BUCKET = new MapJson(0);
    public static final int EMPTY_SIZE = 0;

    public static int mixHash(int i) {
        return (int) (461845907 * Integer.rotateLeft((int) (i * (-862048943)), 15));
    }

    public static int hashOf(Object obj) {
        return mixHash(obj == null ? 0 : obj.hashCode());
    }

    public static int nextPowerOfTwo(int i) {
        int i2 = i - 1;
        int i3 = i2 | (i2 >>> 1);
        int i4 = i3 | (i3 >>> 2);
        int i5 = i4 | (i4 >>> 4);
        int i6 = i5 | (i5 >>> 8);
        int i7 = i6 | (i6 >>> 16);
        // For 5, the smeared value is 7, giving 8. Inputs of 4 or less smear below 4 and get the
        // minimum of 4.
        if (i7 < 4) {
            return 4;
        }
        return i7 + 1;
    }
}
