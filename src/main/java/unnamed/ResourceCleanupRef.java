/*
 * Phantom reference to a ReferenceTracker that carries its tracked keys, so the keys stay
 * reachable after the tracker is collected and queued.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ResourceCleanupRef extends PhantomReference {
    public final Set trackedKeys;

    public ResourceCleanupRef(ReferenceTracker referent, ReferenceQueue queue, Set trackedKeys, NoOpRunnable runnable) {
        super(referent, queue);
        this.trackedKeys = trackedKeys;
    }
}
