package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The failures a `when` throws when no branch matches its subject.
 */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedValue(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
