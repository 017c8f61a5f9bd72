package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

/**
 * Helpers over the object graph's providers.
 */
public final class ProviderUtils {
    private ProviderUtils() {
    }

    /**
     * A lazy value over the provider: nothing is built until its first get().
     */
    public static Lazy lazy(Provider2 provider) {
        return DoubleCheck.lazy(provider);
    }

    /** The same lazy value, under the name the setup coroutine reads the component's providers by. */
    public static Lazy lazyOf(Provider2 provider) {
        return lazy(provider);
    }
}
