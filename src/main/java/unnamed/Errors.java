package unnamed;

public abstract class Errors {
    public static final void fail(final String s) {
        throw new IllegalStateException(s);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A null where a value is required, such as a view that a binding must find. */
    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNpe(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    /** An argument that is not allowed: the message is prefix, the value, then suffix. */
    public static void failWith(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
