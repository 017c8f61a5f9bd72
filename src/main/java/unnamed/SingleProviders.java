package unnamed;

import dagger.internal.SingleCheck;

/**
 * Dagger's SingleCheck.provider under the names the object graph uses: the binding is cached after
 * the first get(), without the lock that a scoped provider takes.
 */
public final class SingleProviders {
    private SingleProviders() {
    }

    public static Provider2 single(Provider2 provider) {
        dagger.internal.Provider single = SingleCheck.provider((dagger.internal.Provider) provider);
        return single::get;
    }

    public static Provider2 of(Provider2 provider) {
        return single(provider);
    }
}
