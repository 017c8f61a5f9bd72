package unnamed;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger's DoubleCheck.lazy under the name the graph's users read: a value built from its provider
 * on the first get() and kept for later calls.
 */
public final class lp4 implements dagger.Lazy {
    private final dagger.Lazy lazy;

    private lp4(dagger.Lazy lazy) {
        this.lazy = lazy;
    }

    public static lp4 a(Provider provider) {
        return new lp4(DoubleCheck.lazy(provider));
    }

    @Override
    public Object get() {
        return this.lazy.get();
    }
}
