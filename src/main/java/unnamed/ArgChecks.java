package unnamed;

/**
 * Failure of a Compose argument check (require/requirePrecondition), as the compiled layout code
 * throws it: ProfileSummaryCard's "invalid weight; must be greater than zero".
 */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
