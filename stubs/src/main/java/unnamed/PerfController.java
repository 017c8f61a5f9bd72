/*
 * Stand-in for Firebase Performance Monitoring's configuration (ConfigResolver and its device
 * cache); firebase-perf is not served on Maven Central. The cache keeps the values it is given in
 * memory; collection counts as permanently deactivated only when that flag has been kept there.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PerfController {
    private static final String DEACTIVATED_KEY = "firebase_performance_collection_deactivated";
    private static PerfController instance;

    public final ValueCache cache = new ValueCache();

    public static synchronized PerfController getInstance() {
        if (instance == null) {
            instance = new PerfController();
        }
        return instance;
    }

    public boolean isDeactivated() {
        return this.cache.getBoolean(DEACTIVATED_KEY, false);
    }

    /** Keeps flag values by key. */
    public static final class ValueCache {
        private final Map<String, Boolean> values = new HashMap<>();

        public synchronized void setValue(String key, boolean value) {
            this.values.put(key, value);
        }

        public synchronized boolean getBoolean(String key, boolean defaultValue) {
            Boolean value = this.values.get(key);
            return value != null ? value : defaultValue;
        }
    }
}
