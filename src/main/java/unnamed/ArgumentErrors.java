package unnamed;

/**
 * Throws IllegalArgumentException for an argument the callers reject (Kotlin's require).
 */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The message is the prefix followed by the count that was wrong.
     */
    public static void withCount(int count, String prefix) {
        throw new IllegalArgumentException(prefix + count);
    }
}
