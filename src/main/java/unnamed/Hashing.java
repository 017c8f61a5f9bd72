package unnamed;

import java.util.Objects;

/**
 * Hash codes of single values, as Kotlin's hashCode() gives them: a nullable object's (0 for null)
 * and a long's (its two 32-bit halves xor-ed).
 */
public final class Hashing {
    private Hashing() {
    }

    public static int hashOf(Object value) {
        return Objects.hashCode(value);
    }

    public static int hashLong(long value) {
        return Long.hashCode(value);
    }
}
