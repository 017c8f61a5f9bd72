/*
 * Presents the keys of a ListMultimapImpl's NavigableMap as a NavigableSet. Lookups delegate to
 * the map's key methods. Each range or reversed view wraps the matching NavigableMap view in a new
 * instance with the same owner, which keeps every view tied to the one multimap. pollFirst and
 * pollLast remove through iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableMapKeySet extends KeySetBase implements NavigableSet {
    public final ListMultimapImpl owner;

    public NavigableMapKeySet(ListMultimapImpl owner, NavigableMap navigableMap) {
        super(owner, navigableMap);
        this.owner = owner;
    }

    @Override
    public final Object ceiling(Object obj) {
        return navigableMap().ceilingKey(obj);
    }

    @Override
    public final Iterator descendingIterator() {
        return ((DescendingSetView) descendingSet()).iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        return new NavigableMapKeySet(this.owner, navigableMap().descendingMap());
    }

    @Override
    public final NavigableMap navigableMap() {
        // The constructor only accepts a NavigableMap, so this cast of the inherited map holds.
        return (NavigableMap) ((SortedMap) this.map);
    }

    @Override
    public final Object floor(Object obj) {
        return navigableMap().floorKey(obj);
    }

    @Override
    public final NavigableSet headSet(Object obj, boolean z) {
        NavigableMap headMap = navigableMap().headMap(obj, z);
        return new NavigableMapKeySet(this.owner, headMap);
    }

    @Override
    public final Object higher(Object obj) {
        return navigableMap().higherKey(obj);
    }

    @Override
    public final Object lower(Object obj) {
        return navigableMap().lowerKey(obj);
    }

    @Override
    public final Object pollFirst() {
        // Returns null on an empty set; otherwise takes the first key and removes it through the
        // iterator.
        KeySetIterator keySetIterator = (KeySetIterator) iterator();
        if (!keySetIterator.hasNext()) {
            return null;
        }
        Object next = keySetIterator.next();
        keySetIterator.remove();
        return next;
    }

    @Override
    public final Object pollLast() {
        // Works like pollFirst but with the descending iterator, so it takes the greatest key.
        Iterator it = descendingIterator();
        if (!it.hasNext()) {
            return null;
        }
        Object next = it.next();
        it.remove();
        return next;
    }

    @Override
    public final NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        NavigableMap subMap = navigableMap().subMap(obj, z, obj2, z2);
        return new NavigableMapKeySet(this.owner, subMap);
    }

    @Override
    public final NavigableSet tailSet(Object obj, boolean z) {
        NavigableMap tailMap = navigableMap().tailMap(obj, z);
        return new NavigableMapKeySet(this.owner, tailMap);
    }

    /**
     * The one-argument forms follow SortedSet bounds: head excludes its bound, tail includes it,
     * and sub includes the low bound and excludes the high one. For keys 1, 3, 5, headSet(3) is
     * {1}, tailSet(3) is {3, 5} and subSet(1, 5) is {1, 3}.
     */
    @Override
    public final SortedSet headSet(Object obj) {
        return headSet(obj, false);
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return subSet(obj, true, obj2, false);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return tailSet(obj, true);
    }
}
