/*
 * Keeps registry entries in an indexed store; clear releases each entry and then empties the store
 * in place. defaultMaker is one shared factory instance.
 */
package unnamed;

public class ClearableRegistry extends ClearableBase {
    public static final ViewModelFactory2 defaultMaker = new ViewModelFactory2(1);
    public final IndexedStore entries = new IndexedStore(0);
    public boolean dirty = false;

    @Override
    public final void clear() {
        IndexedStore store = this.entries;
        int entryCount = store.size();
        for (int i = 0; i < entryCount; i++) {
            ((RegistryEntry) store.valueAt(i)).release();
        }
        // Nulls the value slots up to count so the released entries are no longer referenced, then
        // resets count and the compaction flag to leave an empty store.
        int i2 = store.count;
        Object[] objArr = store.values;
        for (int i3 = 0; i3 < i2; i3++) {
            objArr[i3] = null;
        }
        store.count = 0;
        store.needsCompaction = false;
    }
}
