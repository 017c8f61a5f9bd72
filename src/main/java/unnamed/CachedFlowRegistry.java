/*
 * Keeps one CachedEntry per key and hands out composable content for it, rebuilding the entry only
 * when the requested type or query changes. Entries live in entryCache. When a key has no entry,
 * getCached consults the ItemsSource that flowSource supplies. Content lambdas are created lazily
 * and stored back on their entry, so repeated calls with matching arguments return the same
 * object.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public final class CachedFlowRegistry {
    public final ContentCache cacheStore;
    public final EntryProvider flowSource;
    public final EntryMap entryCache;

    public CachedFlowRegistry(ContentCache cacheStore, EntryProvider flowSource) {
        this.cacheStore = cacheStore;
        this.flowSource = flowSource;
        long[] emptyKeys = MapDefaults.EMPTY_KEYS;
        this.entryCache = new EntryMap();
    }

    // Reuses the cached content for a key while its type and query are unchanged.
    public final BiCallback getOrCreateCachedFlow(int flowType, Object key, Object query) {
        EntryMap catalog = this.entryCache;
        CachedEntry cachedEntry = (CachedEntry) catalog.get(key);
        // An entry is reused only when both the type and the query match; Equality.areEqual treats
        // two null queries as equal. Otherwise a fresh entry replaces whatever the key held.
        if (cachedEntry != null && cachedEntry.type == flowType && Equality.areEqual(cachedEntry.query, query)) {
            ComposableLambda cachedFlow = cachedEntry.content;
            // Content is built on first request and stored on the entry, so later matching calls
            // return the same lambda.
            if (cachedFlow == null) {
                CachedFlowRegistry registry = cachedEntry.registry;
                ComposeBlock lambda = new ComposeBlock(11, registry, cachedEntry);
                cachedFlow = new ComposableLambdaImpl(818252804, true, lambda);
                cachedEntry.content = cachedFlow;
            }
            return cachedFlow;
        } else {
            CachedEntry newEntry = new CachedEntry(this, flowType, key, query);
            catalog.set(key, newEntry);
            ComposableLambda cachedFlow = newEntry.content;
            // The new entry's content is built here only if its constructor left it null.
            if (cachedFlow == null) {
                ComposeBlock lambda = new ComposeBlock(11, this, newEntry);
                ComposableLambda newFlow = new ComposableLambdaImpl(818252804, true, lambda);
                newEntry.content = newFlow;
                return newFlow;
            } else {
                return cachedFlow;
            }
        }
    }

    public final Object getCached(Object query) {
        if (query == null) {
            return null;
        } else {
            // The argument serves as the entry key here, and a hit returns the query stored with
            // that entry rather than the entry itself.
            CachedEntry cached = (CachedEntry) entryCache.get(query);
            if (cached != null) {
                return cached.query;
            } else {
                ItemsSource allItems = (ItemsSource) flowSource.get();
                // Without an entry, the key's position in the current ItemsSource is looked up;
                // indexOf returning -1 yields null.
                int index = allItems.indexOf(query);
                return index != -1 ? allItems.getKey(index) : null;
            }
        }
    }
}
