package unnamed;

/**
 * Helpers over the object graph's providers.
 */
public final class ProviderUtils {
    private ProviderUtils() {
    }

    /**
     * A lazy value over the provider: nothing is built until its first get().
     */
    public static lp4 lazy(Provider2 provider) {
        return lp4.a(provider);
    }

    /** The same lazy value, under the name the setup coroutine reads the component's providers by. */
    public static lp4 lazyOf(Provider2 provider) {
        return lazy(provider);
    }
}
