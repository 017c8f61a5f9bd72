/*
 * Memoizing Provider: the first get asks the wrapped provider once, and every later call returns
 * the stored value.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class Lazy2 implements Provider {

    /**
     * A sentinel distinct from any provided value, so even a null result gets stored and the
     * provider is not asked again.
     */
    public static final Object UNINITIALIZED = new Object();
    /**
     * Volatile, so the unsynchronized first read in get sees a value published by another thread.
     */
    public volatile Object instance = Lazy2.UNINITIALIZED;
    public volatile Provider provider;

    public Lazy2(Provider provider3) {
        this.provider = provider3;
    }

    // Double-checked initialization; the provider is released once the value is created.
    @Override // Provider
    public final Object get() {
        Object obj = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (obj == uninitialized) {
            synchronized (this) {
                obj = this.instance;
                if (obj == uninitialized) {
                    obj = this.provider.get();
                    this.instance = obj;
                    this.provider = null;
                }
            }
        }
        return obj;
    }
}
