package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EntryRegistry {
    public final yt5 factory;
    public final LinkedHashMap entries;
    public final LinkedHashMap secondaryEntries;

    public EntryRegistry(yt5 factory) {
        this.factory = factory;
        entries = new LinkedHashMap<>();
        secondaryEntries = new LinkedHashMap<>();
    }

    /**
     * Entries are keyed by key; a second add with the same key is reported as an error and leaves
     * the first entry in place.
     */
    public final void addEntry(d03 key, yt5 clazzContentKey, yt5 metadata, qc3 content) {
        Map entries = this.entries;
        if (!entries.containsKey(key)) {
            entries.put(key, new a45(key, clazzContentKey, metadata, content));
            return;
        }
        dy4.f(46, key.d(), "An `entry` with the same `clazz` has already been added: ");
    }
}
