package unnamed;

/**
 * Helpers that always throw, which keeps throw sites short at the call sites.
 */
public abstract class Checks {
    public static final void throwIllegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static final void throwIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }
}
