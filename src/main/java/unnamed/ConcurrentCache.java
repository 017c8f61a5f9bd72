/*
 * Holds a single ConcurrentHashMap, created empty, for callers to share.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
    public final ConcurrentHashMap cache;

    public ConcurrentCache() {
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        this.cache = concurrentHashMap;
    }
}
