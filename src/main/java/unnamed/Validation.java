package unnamed;

/**
 * Argument checks.
 */
public final class Validation {
    private Validation() {
    }

    /**
     * Returns the value when it is zero or more; a negative value fails with the argument's name.
     */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Fails an argument check with the given message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
