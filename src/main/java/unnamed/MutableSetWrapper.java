/*
 * Presents a ListFlow as a java.util.Set, forwarding every query and mutation to that one
 * ListFlow, so changes made through either are visible to both. containsAll, removeAll and
 * retainAll are built from single-element operations, and the bulk mutators report a change by
 * comparing the size field before and after. retainAll reads the ListFlow's slot array and
 * metadata directly. The metadata holds one byte per slot, eight per long, and a byte below 128
 * marks an occupied slot.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * set and mutableSet are the same ListFlow; reads go through set and writes through mutableSet.
 */
public final class MutableSetWrapper implements SetBase, Set, ListLike {
    public final ListFlow set;
    public final ListFlow mutableSet;

    public MutableSetWrapper(ListFlow underlying) {
        this.set = underlying;
        this.mutableSet = underlying;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        return this.mutableSet.add(obj);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection elements) {
        return this.mutableSet.addAll((Iterable) elements);
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        this.mutableSet.clear();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        return this.set.contains(obj);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection elements) {
        // An empty argument returns true. The loop stops at the first missing element.
        for (Object element : elements) {
            if (!this.set.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another MutableSetWrapper of exactly this class can be equal, and then only if its
        // ListFlow equals this one's.
        if (obj == null || MutableSetWrapper.class != obj.getClass()) {
            return false;
        }
        MutableSetWrapper other = (MutableSetWrapper) obj;
        return this.set.equals(other.set);
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        return this.set.hashCode();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.set.isEmpty();
    }

    @Override // java.util.Collection, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        // The iterator is given this wrapper itself rather than the ListFlow.
        return new PersistentIterator(this);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        return this.mutableSet.remove(obj);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection elements) {
        ListFlow filter = this.mutableSet;
        // Elements are removed one at a time. The result is true only if the size dropped, so
        // absent or repeated arguments add nothing.
        int sizeBefore = filter.size;
        Iterator it = ((Iterable) elements).iterator();
        while (it.hasNext()) {
            filter.remove(it.next());
        }
        return sizeBefore != filter.size;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection elements) {
        ListFlow filter = this.mutableSet;
        Object[] slots = filter.elements;
        int sizeBefore = filter.size;
        long[] metadata = filter.metadata;
        // The scan covers words 0 through metadata.length - 2. An array with fewer than two words
        // skips it, and the method returns false.
        int lastGroup = metadata.length - 2;
        // Walk the metadata groups, eight slots per word, and drop occupied slots not in elements.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // 0x8080808080808080 picks each byte's top bit. Shifting the inverted word by 7
                // ANDs every byte's top bit with its own inverted bit 0. When each byte has its
                // top bit set and bit 0 clear, the word holds no occupied slot and is skipped
                // whole.
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // This gives 8 slots for every word before lastGroup and 7 for lastGroup
                    // itself. Example: with lastGroup 3, words 0 to 2 scan 8 slots and word 3
                    // scans 7.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & word) < 128) {
                            // The slot index is the word index times 8 plus the byte position, and
                            // the word shifts right by 8 after each byte.
                            int index = (group << 3) + slot;
                            if (!kotlin.collections.CollectionsKt.contains((Iterable) elements, slots[index])) {
                                filter.removeAt(index);
                            }
                        }
                        word >>= 8;
                    }
                    // A partial count occurs only at lastGroup, so this ends the scan at the same
                    // point as the check below.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return sizeBefore != filter.size;
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.set.size;
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    @Override // java.util.Collection, java.util.Set
    public final String toString() {
        return this.set.toString();
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] destination) {
        return kotlin.jvm.internal.CollectionToArray.toArray(this, destination);
    }
}
