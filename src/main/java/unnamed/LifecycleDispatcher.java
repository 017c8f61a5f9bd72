package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Takes the lifecycle events of the process (ProcessLifecycle's registry, read under this name by
 * its delayed pause step and its activity callbacks).
 */
public interface LifecycleDispatcher {
    void dispatch(Lifecycle.Event event);
}
