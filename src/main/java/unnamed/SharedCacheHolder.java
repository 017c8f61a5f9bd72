/*
 * Process-wide holder that lazily creates one PackageManagerWrapper on the first request and
 * returns that same wrapper on every later call.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

public final class SharedCacheHolder {
    public static final SharedCacheHolder INSTANCE;
    public PackageManagerWrapper cache = null;

    static {
        SharedCacheHolder instance = new SharedCacheHolder();
        INSTANCE = instance;
    }

    public static PackageManagerWrapper getCache(Context context) {
        PackageManagerWrapper cache;
        // Locking on the singleton makes the null check and the creation one step, so concurrent
        // first calls still create a single wrapper.
        synchronized (INSTANCE) {
            SharedCacheHolder cacheHolder = INSTANCE;
            cache = cacheHolder.cache;
            if (cache == null) {
                // The wrapper outlives this call, so it is built from the application context when
                // one exists. Later callers' contexts are ignored once it is cached.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                cache = new PackageManagerWrapper(appContext);
                cacheHolder.cache = cache;
            }
        }
        return cache;
    }
}
