/*
 * A single Iterator class that serves five views of a list multimap, with the constructor fixing
 * kind. Kinds 0 and 3 walk a MultimapAsMap's backing entries and return wrapped entries, kind 1
 * returns a WrappedMap's keys, and kinds 2 and 4 walk the values inside a WrappedCollection.
 * current plays two roles. For kinds 0, 1 and 3 it holds the last entry's collection or entry and
 * is cleared by remove, so a second remove without next fails. For kinds 2 and 4 it holds the
 * collection seen at construction, which each step checks to detect replacement. Removals keep the
 * owning ListMultimapImpl's totalSize in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;

public class WrappedCollectionIterator implements Iterator {

    public final int kind;
    public final Object owner;
    public final Iterator iterator;
    public Object current;

    /**
     * Runs the owner's checkCollection, then fails through
     * Preconditions2.throwConcurrentModification if the owner now holds a different collection
     * object than the one this iterator started on.
     */
    public void checkCollectionUnchanged() {
        WrappedCollection wc = (WrappedCollection) this.owner;
        wc.checkCollection();
        if (wc.collection != (Collection) this.current)
            Preconditions2.throwConcurrentModification();
    }

    /**
     * Same check as checkCollectionUnchanged, but through the owner's checkMap; kind 4 uses it.
     */
    public void checkMapUnchanged() {
        WrappedCollection wc = (WrappedCollection) this.owner;
        wc.checkMap();
        if (wc.collection != (Collection) this.current)
            Preconditions2.throwConcurrentModification();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0: return this.iterator.hasNext();
            case 1: return this.iterator.hasNext();
            case 2: {
                checkCollectionUnchanged();
                return this.iterator.hasNext();
            }
            case 3: return this.iterator.hasNext();
            default: {
                checkMapUnchanged();
                return this.iterator.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        Object conversion = this.owner;
        Iterator iterator = this.iterator;
        switch (kind) {
            case 0: {
                // Remembers the entry's value collection for a later remove, and returns the entry
                // as wrapped by the owner.
                Map.Entry entry = (Map.Entry) iterator.next();
                this.current = (Collection) entry.getValue();
                return ((MultimapAsMap) conversion).wrapEntry(entry);
            }
            case 1: {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Returns only the key, but keeps the whole entry because remove needs its value
                // collection.
                this.current = entry;
                return entry.getKey();
            }
            case 2: {
                checkCollectionUnchanged();
                return iterator.next();
            }
            case 3: {
                Map.Entry entry = (Map.Entry) iterator.next();
                this.current = (Collection) entry.getValue();
                Object key = entry.getKey();
                Collection collection = (Collection) entry.getValue();
                MultimapAsMap asMap = (MultimapAsMap) conversion;
                CollectionFactory factory = (CollectionFactory) asMap.owner;
                // The values must be Lists. A RandomAccess list gets a RandomAccessView and any
                // other list a plain WrappedCollection, both bound to the entry's key.
                List list = (List) collection;
                WrappedCollection wrapped = list instanceof RandomAccess ? new RandomAccessView(factory, key, list, null)
                        : new WrappedCollection(factory, key, list, null);
                return new MapEntry(key, wrapped);
            }
            default: {
                checkMapUnchanged();
                return iterator.next();
            }
        }
    }

    @Override
    public final void remove() {
        int kind = this.kind;
        boolean hasCurrent = false;
        Object impl = this.owner;
        Iterator iterator = this.iterator;
        switch (kind) {
            case 0: {
                // Fails through checkArgument when current is null, that is, when next() has not
                // been called since the last remove.
                Preconditions4.checkArgument("no calls to next() since the last call to remove()", this.current != null);
                iterator.remove();
                ListMultimapImpl lm = (ListMultimapImpl) ((MultimapAsMap) impl).owner;
                // Size is read before clear(), because the cleared collection would report 0. For
                // example, an entry holding 3 values drops totalSize from 10 to 7.
                int size = ((Collection) this.current).size();
                lm.totalSize = lm.totalSize - size;
                ((Collection) this.current).clear();
                this.current = null;
                break;
            }
            case 1: {
                Preconditions4.checkArgument("no calls to next() since the last call to remove()", this.current != null);
                // The value is read before iterator.remove(), because a Map.Entry's behaviour is
                // undefined once its map has been modified.
                Collection collection = (Collection) ((Map.Entry) this.current).getValue();
                iterator.remove();
                ListMultimapImpl id = ((WrappedMap) impl).owner;
                int size = collection.size();
                id.totalSize = id.totalSize - size;
                collection.clear();
                this.current = null;
                break;
            }
            case 2: {
                iterator.remove();
                WrappedCollection wc = (WrappedCollection) impl;
                ListMultimapImpl multimap = (ListMultimapImpl) wc.owner;
                // A single value left the multimap, so totalSize drops by one before removeIfEmpty
                // is called on the wrapper.
                multimap.totalSize = multimap.totalSize - 1;
                wc.removeIfEmpty();
                break;
            }
            case 3: {
                // Unlike kinds 0 and 1, kind 3 reports a missing next() through checkState.
                if (this.current != null)
                    hasCurrent = true;
                if (hasCurrent) {
                    iterator.remove();
                    ListMultimapImpl lm = (ListMultimapImpl) ((MultimapAsMap) impl).owner;
                    lm.totalSize = lm.totalSize - ((Collection) this.current).size();
                    ((Collection) this.current).clear();
                    this.current = null;
                } else
                    StatePreconditions.checkState("no calls to next() since the last call to remove()");
                break;
            }
            default: {
                // Kind 4 does not change totalSize here; it only calls removeIfEmptyMap on the
                // owner after removing.
                iterator.remove();
                ((WrappedCollection) impl).removeIfEmptyMap();
                break;
            }
        }
    }

    /**
     * The byte parameter only distinguishes this constructor from the one taking just wc. Kind 3
     * iterates the BackingMap's entry set.
     */
    public WrappedCollectionIterator(MultimapAsMap wc, byte marker) {
        this.kind = 3;
        this.owner = wc;
        this.iterator = ((BackingMap) wc.map).entrySet().iterator();
    }

    public WrappedCollectionIterator(MultimapAsMap wc) {
        this.kind = 0;
        this.owner = wc;
        this.iterator = wc.map.entrySet().iterator();
    }

    /**
     * The iterator must yield Map.Entry objects whose values are Collections, because next and
     * remove cast them.
     */
    public WrappedCollectionIterator(WrappedMap wc, Iterator iterator) {
        this.kind = 1;
        this.iterator = iterator;
        this.owner = wc;
    }

    /**
     * Lists are walked through listIterator() and other collections through iterator(). current
     * records which collection object was in place, for the modification check.
     */
    public WrappedCollectionIterator(WrappedCollection impl) {
        this.kind = 2;
        this.owner = impl;
        Collection collection = impl.collection;
        this.current = collection;
        this.iterator = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    public WrappedCollectionIterator(WrappedCollection wc, ListIterator listIterator) {
        this.kind = 2;
        this.owner = wc;
        this.current = wc.collection;
        this.iterator = listIterator;
    }

    /**
     * The byte parameter only distinguishes this constructor. Kind 4 checks through checkMap and
     * removes through removeIfEmptyMap, rather than using kind 2's paths.
     */
    public WrappedCollectionIterator(WrappedCollection wc, ListIterator listIterator, byte marker) {
        this.kind = 4;
        this.owner = wc;
        this.current = wc.collection;
        this.iterator = listIterator;
    }

    public WrappedCollectionIterator(WrappedCollection wc, byte marker) {
        this.kind = 4;
        this.owner = wc;
        Collection collection = wc.collection;
        this.current = collection;
        this.iterator = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }
}
