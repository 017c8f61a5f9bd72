/*
 * Dagger Provider that returns its stored object for any kind except 0 and 1, which throw
 * IllegalStateException naming the kind. The factory of wraps a non-null instance as kind 2.
 */
package unnamed;

import dagger.internal.Provider;

public final class SwitchingProvider implements Provider {
    public final int kind;
    public final Object delegate;

    public SwitchingProvider(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    public static SwitchingProvider of(Object instance) {
        if (instance != null) {
            return new SwitchingProvider(2, instance);
        }
        // A null instance is reported through ErrorLog.e, and null is returned if that call
        // returns.
        ErrorLog.e("instance cannot be null");
        return null;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
            case 1:
                throw new IllegalStateException("SwitchingProvider kind " + this.kind);
            default:
                return this.delegate;
        }
    }
}
