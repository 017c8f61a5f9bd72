/*
 * Listens for a result and rebuilds the owner's component from the stored key, tag, config and two
 * event handlers, then clears the owner's pending set. The result value itself is ignored, and
 * nothing happens unless the owner currently has a root.
 */
package unnamed;

import java.util.HashSet;
import java.util.Objects;

public final class ComponentUpdater implements ResultListener {
    public final EventHandler rightHandler;
    public final ComponentHost owner;
    public final String key;
    public final String tag;
    public final ComponentConfig config;
    public final EventHandler leftHandler;

    public ComponentUpdater(ComponentHost componentHost, String key, String tag, ComponentConfig componentConfig, EventHandler eventHandler, EventHandler eventHandler2) {
        this.owner = componentHost;
        this.key = key;
        this.tag = tag;
        this.config = componentConfig;
        this.leftHandler = eventHandler;
        this.rightHandler = eventHandler2;
    }

    /**
     * Rebuilds the owner's component when it has a root, then removes every pending entry.
     */
    @Override
    public final void onResult(Object result) {
        ComponentHost componentHost = this.owner;
        // Without a root there is nothing to attach to, so the pending entries are also left in
        // place.
        if (componentHost.getRoot() == null) {
            return;
        }
        // prepare, attach and commit run in this order around the freshly built component.
        componentHost.prepare();
        componentHost.attach(componentHost.build(this.key, this.tag, this.config, this.leftHandler, this.rightHandler));
        componentHost.commit();
        PendingSet pendingUpdateQueue = componentHost.pending;
        Objects.requireNonNull(pendingUpdateQueue);
        ParentIdCheckComposables.checkMainThread();
        for (PendingEntry pendingResult : (HashSet<PendingEntry>) pendingUpdateQueue.items) {
            pendingUpdateQueue.remove(pendingResult);
        }
    }
}
