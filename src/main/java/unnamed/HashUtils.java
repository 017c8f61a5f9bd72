package unnamed;

/**
 * Steps of a generated hashCode: a field's own hash added to the running hash and multiplied by
 * the factor, and the running hash of a byte range.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hash(boolean value) {
        return Boolean.hashCode(value);
    }

    public static int hashLong(long value) {
        return Long.hashCode(value);
    }

    public static int mix(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combine(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int mixHash(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int mixUuidHash(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int l(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineHash(int hash, long value, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int mixFloat(float value, int hash, int factor) {
        return (Float.floatToIntBits(value) + hash) * factor;
    }

    /** Continues hash over size bytes of data from offset: each step is hash * 31 + byte. */
    public static int partialHash(int hash, int offset, int size, byte[] data) {
        for (int i = offset; i < offset + size; i++) {
            hash = hash * 31 + data[i];
        }
        return hash;
    }
}
