/*
 * Adapts ObjectMap to java.util.Set with elements kept as map keys. add inserts through put and
 * returns the flag left in a RepositoryHolder, while contains, remove, size and isEmpty read
 * map.entries directly. The bulk methods are built on add, contains and remove, and iteration goes
 * through MapKeyIterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.CollectionToArray;

/**
 * A Set whose elements are stored as the keys of an ObjectMap.
 */
public final class MapBackedSet<T> implements Set<T>, SetBase {

    /**
     * The only state; clear empties it, and a set shares nothing with other instances.
     */
    public final ObjectMap map = new ObjectMap();

    @Override public final boolean add(T element) {
        // A null element raises NullPointerException (throwing null does that), whereas contains
        // and remove simply return false for null.
        if (element == null) throw null;
        RepositoryHolder inserted = new RepositoryHolder();
        CallbackBinding binding = new CallbackBinding(4, inserted);
        // The binding records in the holder whether the element was added.
        map.put(element, binding);
        return inserted.value;
    }

    @Override public final boolean addAll(Collection<? extends T> collection) {
        if (collection == null) throw null;
        Iterator<? extends T> iterator = collection.iterator();
        boolean modified = false;
        while (iterator.hasNext()) {
            T element = iterator.next();
            // add is the left operand, so it runs for every element even after modified turns
            // true; elements already present, or repeated within the collection, return false and
            // leave the flag as is. An empty collection returns false.
            if (add(element) && !modified) {
                modified = true;
            }
        }
        return modified;
    }

    @Override public final void clear() {
        map.clear();
    }

    @Override public final boolean contains(Object element) {
        if (element == null) return false;
        return map.entries.containsKey(element);
    }

    @Override public final boolean containsAll(Collection<?> collection) {
        if (collection == null) throw null;
        boolean allContained = true;
        // Stops at the first element not in the set; an empty collection leaves allContained true.
        for (Iterator iterator = collection.iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            if (!contains(element)) {
                allContained = false;
                break;
            }
        }
        return allContained;
    }

    @Override public final boolean isEmpty() {
        return map.entries.isEmpty();
    }

    @Override public final Iterator<T> iterator() {
        return new MapKeyIterator(this);
    }

    @Override public final boolean remove(Object element) {
        if (element == null) return false;
        return map.entries.remove(element) != null;
    }

    @Override public final boolean removeAll(Collection<?> collection) {
        if (collection == null) throw null;
        Iterator iterator = collection.iterator();
        boolean modified = false;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (remove(element) && !modified) {
                modified = true;
            }
        }
        return modified;
    }

    @Override public final boolean retainAll(Collection<?> collection) {
        if (collection == null) throw null;
        // Keys to drop are gathered into a separate set first, so the map is not changed while
        // map.keySet() is being walked. Example: set {a, b, c} with collection [b] gives {a, c} to
        // remove and returns true; an empty collection removes everything.
        Set<Object> invertedSet = new LinkedHashSet<>();
        for (Object key : map.keySet()) {
            if (!collection.contains(key)) {
                invertedSet.add(key);
            }
        }
        return removeAll(invertedSet);
    }

    @Override public final int size() {
        return map.entries.size();
    }

    @Override public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override public final <T> T[] toArray(T[] array) {
        if (array == null) throw null;
        return (T[]) CollectionToArray.toArray(this, array);
    }
}
