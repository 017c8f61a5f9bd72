/*
 * Iterates a flat array read as alternating key and value slots, returning each adjacent pair as a
 * MapEntry bound to the owner.
 */
package unnamed;

public final class PairIterator extends ArrayIterator {
    public final MapOwner owner;

    public PairIterator(MapOwner mapOwner) {
        this.owner = mapOwner;
    }

    @Override
    public final Object next() {
        int i = this.index;
        // Advances by two, so one call consumes a key slot and the value slot after it.
        this.index = i + 2;
        Object[] objArr = this.items;
        Object obj = objArr[i];
        Object obj2 = objArr[i + 1];
        MapOwner mapOwner = this.owner;
        return new MapEntry(mapOwner, obj, obj2);
    }
}
