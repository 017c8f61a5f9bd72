/*
 * Wraps a provider so its value is computed once, lazily, and shared by later calls.
 */
package unnamed;

public final class ScopedProvider implements InstanceProvider {
    /**
     * Sentinel distinct from every real value, so a null from the delegate is cached like any
     * other.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance;
    public volatile InstanceProvider delegate;

    public static InstanceProvider of(InstanceProvider delegate) {
        if (delegate instanceof ScopedProvider) {
            // Already scoped providers are returned as is, so wrapping twice adds no layer.
            return delegate;
        }
        ScopedProvider result = new ScopedProvider();
        result.instance = UNINITIALIZED;
        result.delegate = delegate;
        return result;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // The lock is reentrant, so if delegate.get called back into get on this
                    // thread the inner call may already have stored a value; a different result
                    // then is an error, while the same one is accepted.
                    Object old = this.instance;
                    if (old != UNINITIALIZED && old != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively " +
                                "returning different results: " + old + " & " + result + ". This is " +
                                "likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Releases the delegate; later calls take the fast path and never touch it.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
