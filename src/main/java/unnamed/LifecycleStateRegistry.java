package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * ProcessLifecycle's registry: androidx's LifecycleRegistry under the names the files call it by.
 * handleEvent and dispatch both move the state as handleLifecycleEvent does.
 */
public class LifecycleStateRegistry extends LifecycleRegistry implements LifecycleDispatcher {

    /**
     * enforceMainThread is LifecycleRegistry's own flag; its public constructor always sets it (the
     * unchecked form is only LifecycleRegistry.createUnsafe), which is what ProcessLifecycle asks for.
     */
    public LifecycleStateRegistry(LifecycleOwner provider, boolean enforceMainThread) {
        super(provider);
    }

    public final void handleEvent(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }

    @Override
    public final void dispatch(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
