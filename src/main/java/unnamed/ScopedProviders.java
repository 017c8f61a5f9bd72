package unnamed;

import dagger.internal.DoubleCheck;

/**
 * Dagger's DoubleCheck.provider under the names the object graph uses: the binding is built once,
 * on the first get(), and the same object is returned afterwards.
 */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    public static Provider2 scoped(Provider2 provider) {
        dagger.internal.Provider scoped = DoubleCheck.provider((dagger.internal.Provider) provider);
        return scoped::get;
    }

    public static Provider2 of(Provider2 provider) {
        return scoped(provider);
    }
}
