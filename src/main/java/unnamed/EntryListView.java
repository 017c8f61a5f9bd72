/*
 * Read-only list view over a PackedEntryMap that presents each key/value pair as an immutable map
 * entry, built anew on each get.
 */
package unnamed;

import java.util.Objects;

import java.util.AbstractMap;

public final class EntryListView extends ImmutableListBase {
    public final PackedEntryMap source;

    public EntryListView(PackedEntryMap map) {
        super(0);
        this.source = map;
    }

    @Override
    public final Object get(int i) {
        PackedEntryMap map = this.source;
        // Index must be in 0..size-1. Entry i reads slots 2i and 2i+1, so index 3 uses slots 6 and
        // 7. A null key or value throws NullPointerException.
        IndexChecks.checkElementIndex(i, map.size);
        // keys and values alternate in the backing array
        return new AbstractMap.SimpleImmutableEntry(Objects.requireNonNull(map.keysAndValues[i + i]), Objects.requireNonNull(map.keysAndValues[i + i + 1]));
    }

    @Override
    public final int size() {
        return this.source.size;
    }
}
