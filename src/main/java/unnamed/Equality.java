package unnamed;

/**
 * Kotlin's null-safe equality under a third name; hands on to Objects3, which holds it for the
 * other names.
 */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects3.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects3.equal(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Objects3.isEqual(first, second);
    }
}
