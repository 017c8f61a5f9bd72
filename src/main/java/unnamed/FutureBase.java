package unnamed;

/**
 * Shared settings of the app's resolvable futures (androidx.concurrent's AbstractResolvableFuture keeps
 * the same switch package-private, so it is read here from the same system property).
 */
public final class FutureBase {
    /**
     * Whether a cancelled future records a fresh CancellationException with a stack trace instead of
     * sharing the causeless TaskResult2 constants; off unless the property is set to "true".
     */
    public static final boolean generateCauses =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private FutureBase() {
    }
}
