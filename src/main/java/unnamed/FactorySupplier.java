/*
 * Supplies a value chosen by kind. Kind 0 creates a DestroyObserver that is already registered
 * with the component's lifecycle, and any other kind creates a LazyValue wrapping a
 * DispatchRunnable4 bound to the component.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FactorySupplier implements Function0 {
    public final ScopedComponent factory;
    /**
     * Selects the branch in invoke; only 0 has its own case, so every other value, negative ones
     * included, takes the default branch.
     */
    public final int kind;

    public FactorySupplier(ScopedComponent component, int kind) {
        this.kind = kind;
        this.factory = component;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Creates an observer and registers it with the component's lifecycle before returning it.
                DestroyObserver onDestroyLifecycleObserver = new DestroyObserver(0);
                this.factory.lifecycle().register(onDestroyLifecycleObserver);
                return onDestroyLifecycleObserver;
            default:
                return new LazyValue(new DispatchRunnable4(19, this.factory));
        }
    }
}
