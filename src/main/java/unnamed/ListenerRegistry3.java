/*
 * Keeps listeners per event type in listenersByType; each type maps to a ConcurrentHashMap from
 * listener to the executor it is paired with. register files a Logger3 under the Preconditions3
 * key with the registry's own executor. It creates that inner map on first use, all while holding
 * the lock on this. pendingTasks starts as an empty ArrayDeque.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry3 implements pac, Marker16
{
    public final HashMap listenersByType;
    public final Executor executor;
    public ArrayDeque pendingTasks;
    
    public ListenerRegistry3(final Executor executor) {
        this.listenersByType = new HashMap();
        this.pendingTasks = new ArrayDeque();
        this.executor = executor;
    }
    
    public final void register(final Logger3 logger3) {
        final Executor executor = this.executor;
        synchronized (this) {
            // Throws NullPointerException before the map is touched if the constructor received a
            // null executor.
            executor.getClass();
            if (!this.listenersByType.containsKey(Preconditions3.class)) {
                this.listenersByType.put(Preconditions3.class, (Object)new ConcurrentHashMap());
            }
            ((ConcurrentHashMap)this.listenersByType.get(Preconditions3.class)).put((Object)logger3, (Object)executor);
        }
    }
}
