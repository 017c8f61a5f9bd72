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
}
