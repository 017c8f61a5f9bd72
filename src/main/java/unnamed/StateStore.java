package unnamed;

import java.util.Map;

/**
 * Entries filed by id. Lookups are made under lock, which the handles owned by this store also take
 * when they change state together with a lookup (ObjectHolder.getRegistration).
 */
public final class StateStore {
    public final Object lock = new Object();
    private final Map<Object, Object> entries;

    public StateStore(Map<Object, Object> entries) {
        this.entries = entries;
    }

    /** The entry filed under id, or null when there is none. */
    public Object getEntry(Object id) {
        synchronized (this.lock) {
            return this.entries.get(id);
        }
    }
}
