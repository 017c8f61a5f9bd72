/*
 * Shares one static android LruCache capped at 16 entries under its default per-entry size.
 */
package unnamed;

import android.util.LruCache;

public abstract class CacheHolder {

    public static final LruCache cache = new LruCache<>(16);
}
