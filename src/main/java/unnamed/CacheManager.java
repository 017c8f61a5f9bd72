/*
 * Locked front for a two-level cache keyed by ObserverKey. The first level is a size-bounded LRU
 * store reached through the holder, and behind it sit lists of weakly referenced entries. Every
 * public method takes the same lock object, so lookups, removals and resizing never interleave.
 * get tries the strong store first, then the weak lists, and evicts a hit whose target is not
 * ready. remove and clearAll drop keys from both levels.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class CacheManager {
    public final CacheHolder cacheHolder;
    public final Object lock;
    /**
     * Per-key lists of weakly held entries, kept in the writer's buffer map and consulted only
     * when the LRU store misses.
     */
    public final BufferedJsonWriter weakCache;

    public CacheManager(CacheHolder cacheHolder, BufferedJsonWriter bufferedJsonWriter) {
        this.cacheHolder = cacheHolder;
        this.weakCache = bufferedJsonWriter;
        // Private monitor rather than this, so outside code cannot hold the cache's lock.
        this.lock = new Object();
    }

    public final void clearAll() {
        synchronized (this.lock) {
            LruStore lruStore = (LruStore) this.cacheHolder.store;
            // A target of -1 is below any non-negative size, so the trim is asked to empty the
            // store.
            lruStore.trimTo(-1L);
            BufferedJsonWriter bufferedJsonWriter = this.weakCache;
            // The weak level's size counter is reset together with its map, keeping the two
            // consistent.
            bufferedJsonWriter.size = 0;
            ((LinkedHashMap) bufferedJsonWriter.buffer).clear();
        }
    }

    public final ObserverPair get(ObserverKey observerKey) {
        ObserverPair observerPair;
        synchronized (this.lock) {
            // A strong hit is copied into a fresh pair of the entry's target and value.
            CacheEntry cacheEntry = (CacheEntry) ((LinkedHashMap) ((LruStore) this.cacheHolder.store).map).get(observerKey);
            ObserverPair weakPair = null;
            if (cacheEntry != null) {
                observerPair = new ObserverPair(cacheEntry.target, cacheEntry.value);
            } else {
                observerPair = null;
            }
            // Falls back to the weakly held entries when the strong cache misses
            if (observerPair == null) {
                BufferedJsonWriter bufferedJsonWriter = this.weakCache;
                ArrayList arrayList = (ArrayList) ((LinkedHashMap) bufferedJsonWriter.buffer).get(observerKey);
                if (arrayList != null) {
                    int size = arrayList.size();
                    // The first entry whose referent is still alive wins; collected entries are
                    // skipped.
                    for (int i = 0; i < size; i++) {
                        WeakEntry weakEntry = (WeakEntry) arrayList.get(i);
                        ObserverTarget observerTarget = (ObserverTarget) weakEntry.ref.get();
                        ObserverPair observerPair2;
                        if (observerTarget != null) {
                            observerPair2 = new ObserverPair(observerTarget, weakEntry.value);
                        } else {
                            observerPair2 = null;
                        }
                        if (observerPair2 != null) {
                            weakPair = observerPair2;
                            break;
                        }
                    }
                    // Pruning runs after every weak lookup that found a list, whether or not a
                    // live entry turned up.
                    bufferedJsonWriter.pruneCache();
                }
                observerPair = weakPair;
            }
            if (observerPair != null) {
                // A target that is not ready is evicted from both levels, but the pair is still
                // returned to this caller.
                if (!observerPair.target.isReady()) {
                    remove(observerKey);
                }
            }
        }
        return observerPair;
    }

    public final long getMaxSize() {
        long j;
        synchronized (this.lock) {
            j = ((LruStore) this.cacheHolder.store).maxSize;
        }
        return j;
    }

    public final long getSize() {
        long size;
        synchronized (this.lock) {
            size = ((LruStore) this.cacheHolder.store).size();
        }
        return size;
    }

    public final void remove(ObserverKey observerKey) {
        synchronized (this.lock) {
            LruStore lruStore = (LruStore) this.cacheHolder.store;
            Object remove = ((LinkedHashMap) lruStore.map).remove(observerKey);
            if (remove != null) {
                // The store's size is reduced by the removed entry's own measured size before the
                // removal callback, which receives null as the new value.
                lruStore.size = lruStore.size() - lruStore.sizeOf(observerKey, remove);
                lruStore.entryRemoved(observerKey, remove, null);
            }
            ((LinkedHashMap) this.weakCache.buffer).remove(observerKey);
        }
    }

    public final void setMaxSize(long j) {
        synchronized (this.lock) {
            LruStore lruStore = (LruStore) this.cacheHolder.store;
            lruStore.maxSize = j;
            // The new limit is applied immediately, so shrinking evicts entries now instead of on
            // the next insert.
            lruStore.trimTo(j);
        }
    }

    /**
     * Unlike setMaxSize, this trims once without changing the stored limit.
     */
    public final void trimToSize(long j) {
        synchronized (this.lock) {
            ((LruStore) this.cacheHolder.store).trimTo(j);
        }
    }
}
