package unnamed;

/**
 * Steps of a Kotlin data class hashCode: a field's own hash, added to the running hash and
 * multiplied by the factor.
 */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int hash(long value) {
        return Long.hashCode(value);
    }

    public static int hashBoolean(boolean value) {
        return Boolean.hashCode(value);
    }

    public static int hashOf(boolean value) {
        return Boolean.hashCode(value);
    }

    public static int combine(int hash, long value, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int combine(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }
}
