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
}
