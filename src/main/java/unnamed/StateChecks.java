package unnamed;

/**
 * State checks under the name the callers use (Kotlin's check, Hilt's and the media player's
 * Preconditions.checkState): a false condition throws IllegalStateException with the message.
 */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** The message first, as some callers pass it. */
    public static void checkState(String message, boolean condition) {
        checkState(condition, message);
    }

    public static void check(boolean condition) {
        checkState(condition);
    }

    public static void check(boolean condition, String message) {
        checkState(condition, message);
    }

    public static void a(boolean condition, String message) {
        checkState(condition, message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
