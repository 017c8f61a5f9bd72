package unnamed;

/**
 * Steps of a Kotlin data class hashCode: a field's own hash, added to the running hash and
 * multiplied by the factor.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int ofBoolean(boolean value) {
        return Boolean.hashCode(value);
    }

    public static int ofLong(long value) {
        return Long.hashCode(value);
    }

    public static int addFloat(float value, int hash, int factor) {
        return (Float.floatToIntBits(value) + hash) * factor;
    }

    public static int combine(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int mix(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int accumulate(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }
}
