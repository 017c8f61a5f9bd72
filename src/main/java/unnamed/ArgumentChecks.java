package unnamed;

/**
 * Throws IllegalArgumentException with the given message.
 */
public abstract class ArgumentChecks {
    public static final void fail(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void fail(String message, String value) {
        throw new IllegalArgumentException(message + value);
    }
}
