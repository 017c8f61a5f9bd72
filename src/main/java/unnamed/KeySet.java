/*
 * Presents the keys of an lh0 map as a java.util.Set view with no storage of its own. Lookups and
 * removals go straight to the map's index-based calls (size, keyAt, indexOf, removeAt), so a
 * change through the view shows in the map and the reverse. Equality and hashing follow the Set
 * rules, so the view compares equal to any other set holding the same keys.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySet implements Set {
    public final lh0 map;

    public KeySet(lh0 map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object k) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when the other set has the same size and every one of its elements is a key here;
        // equal size plus containment means the same elements. A NullPointerException or
        // ClassCastException from the check counts as not equal.
        lh0 arrayMap = this.map;
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    if (arrayMap.size == set.size() && arrayMap.containsAllKeys(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                    // elements the other set cannot compare: not equal
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums the keys' hash codes with null counted as 0, the Set hashCode rule, so this view
        // hashes like any equal Set; for keys "a" and null the result is "a".hashCode().
        lh0 arrayMap = this.map;
        int i = arrayMap.size - 1;
        int i2 = 0;
        for (int i3 = i; i3 >= 0; i3--) {
            Object keyAt = arrayMap.keyAt(i3);
            i2 += keyAt == null ? 0 : keyAt.hashCode();
        }
        return i2;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        lh0 arrayMap = this.map;
        int indexOf = arrayMap.indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        arrayMap.removeAt(indexOf);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        lh0 arrayMap = this.map;
        // Iterates from the last index down, the order that keeps lower, unvisited indexes valid
        // while entries are removed. Returns whether the size changed: with 3 keys and one missing
        // from the collection the size drops to 2 and the result is true.
        int i = arrayMap.size;
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(arrayMap.keyAt(i2))) {
                arrayMap.removeAt(i2);
            }
        }
        return i != arrayMap.size;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        lh0 arrayMap = this.map;
        int i = arrayMap.size;
        // A new array of the argument's component type is made only when the argument is too
        // short. A longer array gets null right after the last key: with 2 keys and a length-5
        // array, slots 0 and 1 hold keys, slot 2 is null and slots 3 and 4 keep their contents.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.keyAt(i2);
        }
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        lh0 arrayMap = this.map;
        int i = arrayMap.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.keyAt(i2);
        }
        return objArr;
    }
}
