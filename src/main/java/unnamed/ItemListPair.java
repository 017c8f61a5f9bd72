package unnamed;

/**
 * Two item lists handed on together (ActionDispatcher2 case 20 gives a pair of empty lists): the
 * first and the second as they were given.
 */
public final class ItemListPair {
    public final ItemList first;
    public final ItemList second;

    public ItemListPair(ItemList first, ItemList second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemListPair)) {
            return false;
        }
        ItemListPair pair = (ItemListPair) other;
        return java.util.Objects.equals(this.first, pair.first) && java.util.Objects.equals(this.second, pair.second);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.first) * 31 + java.util.Objects.hashCode(this.second);
    }

    @Override
    public final String toString() {
        return "ItemListPair(first=" + this.first + ", second=" + this.second + ")";
    }
}
