/*
 * Lazily creates one process-wide nia and caches it in an AtomicReference. If the reference holds
 * a tub, the nia comes from that tub's a(applicationContext); otherwise from the application
 * context when it is a tub, else from wub.a. Creation runs outside any lock, so concurrent first
 * callers may each build one, but compareAndSet lets one value win and every caller returns
 * whatever ended up stored.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SingletonProvider {
    public static final AtomicReference instance = new AtomicReference(null);

    public static final nia getInstance(Context context) {
        AtomicReference atomicReference = instance;
        Object current = atomicReference.get();
        // Fast path: an already stored nia is returned without any compareAndSet.
        nia existing = current instanceof nia ? (nia) current : null;
        if (existing == null) {
            nia created = null;
            while (true) {
                Object value = atomicReference.get();
                nia result;
                if (value instanceof nia) {
                    result = (nia) value;
                } else {
                    // created survives retries, so each call builds at most one nia even if its
                    // compareAndSet loses.
                    if (created == null) {
                        // Only the application context is passed on, never the caller's context.
                        Context applicationContext = context.getApplicationContext();
                        tub factory = value instanceof tub ? (tub) value : null;
                        if (factory != null) {
                            created = factory.a(applicationContext);
                        } else {
                            tub appFactory = applicationContext instanceof tub ? (tub) applicationContext : null;
                            if (appFactory != null) {
                                created = appFactory.a(applicationContext);
                            } else {
                                wub defaultFactory = wub.a;
                                created = defaultFactory.a(applicationContext);
                            }
                        }
                    }
                    result = created;
                }
                // Retry the swap while the observed value is still current; otherwise re-read it.
                do {
                    if (atomicReference.compareAndSet(value, result)) {
                        return result;
                    }
                } while (atomicReference.get() == value);
            }
        }
        return existing;
    }
}
