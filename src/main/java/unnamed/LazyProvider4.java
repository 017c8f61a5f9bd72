/*
 * Wraps a provider so that the first get computes the value once and every later get returns that
 * same object. Once the value is stored, the delegate is dropped. of and wrapIfNeeded both return
 * an existing instance unchanged to avoid wrapping twice; of also rejects a null provider.
 */
package unnamed;

import dagger.internal.Provider;

import java.util.Objects;

// Caches the delegate's first result using double-checked locking.
public final class LazyProvider4 implements Provider {
    /**
     * A private sentinel that no delegate can return, so a delegate result of null is still
     * cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = LazyProvider4.UNINITIALIZED;
    /**
     * Cleared after the value is stored, so the delegate and everything it references can be
     * collected.
     */
    public volatile Provider delegate;

    public LazyProvider4(Provider delegate) {
        this.delegate = delegate;
    }

    public static LazyProvider4 of(Provider provider) {
        if (provider instanceof LazyProvider4) {
            return (LazyProvider4) provider;
        }
        return new LazyProvider4(Objects.requireNonNull(provider));
    }

    public static Provider wrapIfNeeded(Provider provider) {
        if (provider instanceof LazyProvider4) {
            return provider;
        }
        return new LazyProvider4(provider);
    }

    @Override
    public final Object get() {
        // Once a value exists, this volatile read returns it without taking the lock.
        Object result = this.value;
        Object uninitialized = LazyProvider4.UNINITIALIZED;
        if (result == uninitialized) {
            Object current;
            synchronized (this) {
                current = this.value;
                if (current == uninitialized) {
                    current = delegate.get();
                    // Re-read because delegate.get may call back into this provider on the same
                    // thread, which synchronized allows. A nested call that stored a different
                    // value is reported as a circular dependency.
                    Object reentrant = this.value;
                    if (reentrant != uninitialized && reentrant != current) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + reentrant + " & " + current + ". This is likely due to a circular dependency.");
                    }
                    this.value = current;
                    delegate = null;
                }
            }
            return current;
        }
        return result;
    }
}
