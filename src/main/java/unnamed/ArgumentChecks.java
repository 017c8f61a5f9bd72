/*
 * Static helpers that throw at once. The two-argument fail joins message and value with no
 * separator, so the message must end with its own separator.
 */
package unnamed;

/**
 * Throws IllegalArgumentException with the given message (illegalState: IllegalStateException).
 */
public abstract class ArgumentChecks {
    public static final void fail(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void fail(String message, String value) {
        throw new IllegalArgumentException(message + value);
    }

    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
