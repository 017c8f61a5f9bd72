package unnamed;

public abstract class Errors {
    public static final void fail(final String s) {
        throw new IllegalStateException(s);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
