package unnamed;

/**
 * Pair of item lists that are kept together.
 */
public final class ItemBatch {
    public final ItemList first;
    public final ItemList second;

    public ItemBatch(ItemList keysAndValues, ItemList interleavedKeysAndValues) {
        this.first = keysAndValues;
        this.second = interleavedKeysAndValues;
    }

    /** The first list, as its readers name it: the items of the batch (AvatarCache, ZipContext). */
    public final ItemList getItems() {
        return this.first;
    }

    /** The second list, as its reader names it: the items still to write in the background. */
    public final ItemList getPending() {
        return this.second;
    }
}
