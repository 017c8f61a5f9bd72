/*
 * Memoizes a supplier: the first get calls the delegate under a lock, stores the value and drops
 * the delegate, and later calls return the stored value without locking.
 */
package unnamed;

public final class ScopedProvider2 implements ValueSupplier {
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueSupplier delegate;
    public volatile Object instance;

    @Override
    public final Object get() {
        Object instance = this.instance;
        Object obj = UNINITIALIZED;
        // The sentinel, not null, marks the empty state, so a delegate that returns null is stored
        // as well.
        if (instance == obj) {
            Object obj2;
            synchronized (this) {
                obj2 = this.instance;
                if (obj2 == obj) {
                    obj2 = this.delegate.get();
                    // a recursive call may already have stored a value
                    Object obj3 = this.instance;
                    // A stored value that differs from the one just computed fails; the same
                    // object is accepted and stored again.
                    if (obj3 != obj && obj3 != obj2) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj2 + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj2;
                    this.delegate = null;
                }
            }
            return obj2;
        }
        return instance;
    }

    public static ValueSupplier wrapScoped(ValueSupplier provider) {
        // Wrapping an already scoped provider would add a second cache, so it is returned as is.
        if (!(provider instanceof ScopedProvider2)) {
            ScopedProvider2 scopedProvider2 = new ScopedProvider2();
            scopedProvider2.instance = UNINITIALIZED;
            scopedProvider2.delegate = provider;
            return scopedProvider2;
        }
        return provider;
    }
}
