/*
 * Mutable pair of an index and an item, read through getters.
 */
package unnamed;

public final class IndexedItemHolder {
    public int index;
    public Item item;

    public final int getIndex() {
        return this.index;
    }

    public final Item getItem() {
        return this.item;
    }
}
