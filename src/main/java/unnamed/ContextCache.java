/*
 * Returns a context derived from the application context that matches the caller's device id (API
 * 34+) and attribution tag (API 30+). An earlier result is reused while it is still reachable.
 * Results are held through weak references in a static map guarded by LOCK, keyed by application
 * context hash, device id and tag.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Objects;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class ContextCache {
    public static final HashMap cache = new HashMap();
    public static final Object LOCK = new Object();

    public static Context createCachedContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        int hashCode = context.getApplicationContext().hashCode();
        int sdkInt = Build.VERSION.SDK_INT;
        int deviceId = sdkInt >= 34 ? PlatformApiHelper.getDeviceId(context) : 0;
        String attributionTag = sdkInt >= 30 ? PlatformCompat2.getAttributionTag(context) : null;
        Object[] objArr = new Object[3];
        objArr[0] = Integer.valueOf(hashCode);
        objArr[1] = Integer.valueOf(deviceId);
        objArr[2] = attributionTag;
        // Key example: hash 12345 on API 29 gives "12345-0-null", since below those levels the
        // device id is 0 and the tag is null.
        String cacheKey = String.format("%d-%d-%s", objArr);
        synchronized (LOCK) {
            HashMap map = cache;
            Reference reference = (WeakReference) map.get(cacheKey);
            Context cached = null;
            if (reference != null) {
                cached = (Context) reference.get();
                // A cleared reference means the context was collected, so the stale entry is
                // dropped and a new context is built below.
                if (cached == null) {
                    map.remove(cacheKey);
                }
            }
            if (cached == null) {
                if (sdkInt >= 34) {
                    applicationContext = PlatformApiHelper.createDeviceContext(applicationContext, PlatformApiHelper.getDeviceId(context));
                }
                if (sdkInt >= 30) {
                    String contextTag = PlatformCompat2.getAttributionTag(context);
                    // A new attribution context is made only when the tags differ, so a matching
                    // tag keeps the device context as it is.
                    if (!Objects.equals(contextTag, PlatformCompat2.getAttributionTag(applicationContext))) {
                        applicationContext = PlatformCompat2.createAttributionContext(applicationContext, contextTag);
                    }
                }
                map.put(cacheKey, new WeakReference(applicationContext));
                return applicationContext;
            }
            return cached;
        }
    }
}
