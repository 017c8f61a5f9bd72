/*
 * Forwards a flag change to every observer registered in ObserverRegistry, holding the registry's
 * class lock for the whole loop.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class ObserverBroadcaster implements BooleanCallback {
    public static final AtomicReference instance = new AtomicReference();

    @Override
    public final void setFlag(boolean enabled) {
        Random random = ObserverRegistry.RANDOM;
        synchronized(ObserverRegistry.class) {
            for(Object observer: ObserverRegistry.observers.values()) {
                ((FlagObserver)observer).onFlagChanged(enabled);
            }
        }
    }
}
