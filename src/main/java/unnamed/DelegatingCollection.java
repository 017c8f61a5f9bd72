/*
 * Presents a single collection view over one of several map-like backing objects, chosen by kind:
 * 0 reads a ListMultimapImpl, 1 and 3 a MapView, 2 an AbstractMap, and any other value a
 * MultimapAsMap. Every method switches on kind and either forwards to the backing object or falls
 * back to the AbstractCollection default, which is built on iterator() and size(). For kinds 2 and
 * 4, remove, removeAll and retainAll first try the inherited removal through the iterator. If that
 * throws UnsupportedOperationException, they scan the entries and delete by key instead.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Values view over one of several map-like sources; {@code kind} selects how {@code source} is read.
 */
public final class DelegatingCollection extends AbstractCollection {

    /**
     * Selects how source is cast and read; 0 to 3 have explicit cases, and every other value is
     * treated as a MultimapAsMap.
     */
    public final int kind;
    /**
     * The view holds this object directly, so changes made through the view show up in the source
     * and the other way round.
     */
    public final Object source;

    public DelegatingCollection(int kind, Serializable source) {
        super();
        this.kind = kind;
        this.source = source;
    }

    public DelegatingCollection(AbstractMap map, int kind) {
        super();
        this.kind = kind;
        this.source = map;
    }

    @Override
    public final void clear() {
        // Each kind forwards clear to its source; kind 0 uses clearMap instead of a clear method.
        switch (kind) {
        case 0:
            ((ListMultimapImpl) source).clearMap();
            return;
        case 1:
        case 3:
            ((MapView) source).clear();
            return;
        case 2:
            ((AbstractMap) source).clear();
            return;
        default:
            ((MultimapAsMap) source).clear();
        }
    }

    @Override
    public boolean contains(Object element) {
        // Kind 0 scans each per-key value collection and stops at the first one holding the
        // element; an empty multimap gives false. Kinds 1 and 3 use the inherited linear scan over
        // iterator().
        switch (kind) {
        case 0:
            for (Collection values : (Collection<Collection>) ((ListMultimapImpl) source).asMap().values()) {
                if (values.contains(element)) {
                    return true;
                }
            }
            return false;
        case 2:
            return ((AbstractMap) source).containsValue(element);
        case 4:
            return ((MultimapAsMap) source).containsValue(element);
        default:
            return super.contains(element);
        }
    }

    @Override
    public boolean isEmpty() {
        // Only kinds 2 and 4 ask the source directly; the others use the inherited check, which
        // compares size() with zero.
        switch (kind) {
            case 2:
                return ((AbstractMap) source).isEmpty();
            case 4:
                return ((MultimapAsMap) source).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        // Kinds 1 and 3 iterate the plain values of the primary or secondary map when the view has
        // one, and otherwise build their own iterator over the view with argument 2. Kind 2 wraps
        // the entry-set iterator, and the default wraps the multimap's entry iterator in a
        // ValueIterator.
        switch (kind) {
            case 0:
                return new ValueCollectionIterator((ListMultimapImpl) source);
            case 1: {
                MapView view = (MapView) source;
                Map primary = view.primaryMap();
                return primary != null ? primary.values().iterator() : new MapEntryIterator(view, 2);
            }
            case 2:
                return new IteratorAdapter(((AbstractMap) source).entrySet().iterator());
            case 3: {
                MapView view = (MapView) source;
                Map secondary = view.secondaryMap();
                return secondary != null ? secondary.values().iterator() : new SecondaryIterator(view, 2);
            }
            default:
                return new ValueIterator(((MultimapAsMap) source).entrySet().iterator());
        }
    }

    @Override
    public boolean remove(Object element) {
        boolean removed = false;
        switch (kind) {
            case 2: {
                Map map = (AbstractMap) source;
                try {
                    // The inherited remove walks iterator() and calls its remove; when the
                    // iterator does not support that, the fallback below runs.
                    removed = super.remove(element);
                } catch (UnsupportedOperationException e) {
                    // The fallback deletes only the first entry whose value matches. For example,
                    // with {a=1, b=1}, remove(1) drops whichever key the entry set yields first
                    // and leaves the other.
                    Iterator iterator = map.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (Equality.areEqual(element, entry.getValue())) {
                            map.remove(entry.getKey());
                            removed = true;
                            break;
                        }
                    }
                }
                return removed;
            }
            case 4: {
                MultimapAsMap multimap = (MultimapAsMap) source;
                try {
                    removed = super.remove(element);
                } catch (UnsupportedOperationException e) {
                    Iterator iterator = multimap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        // Kind 4 compares values with ParcelUtils2.equalsNullable, while kind 2
                        // uses Equality.areEqual.
                        if (ParcelUtils2.equalsNullable(element, entry.getValue())) {
                            multimap.remove(entry.getKey());
                            removed = true;
                            break;
                        }
                    }
                }
                return removed;
            }
            default:
                return super.remove(element);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (kind) {
            case 2: {
                Map map = (AbstractMap) source;
                boolean changed;
                try {
                    // The null check runs before the try, so a null argument throws
                    // NullPointerException on both paths instead of reaching the fallback.
                    Objects.requireNonNull(collection);
                    changed = super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Keys are collected first and removed afterwards, so the map is not changed
                    // while its entry set is being iterated. For example, with {a=1, b=2, c=1},
                    // removeAll([1]) collects {a, c}, removes both, and returns true.
                    HashSet keys = new HashSet<>();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }
                    changed = map.keySet().removeAll(keys);
                }
                return changed;
            }
            case 4: {
                MultimapAsMap multimap = (MultimapAsMap) source;
                boolean changed;
                try {
                    Objects.requireNonNull(collection);
                    changed = super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    HashSet keys = new HashSet<>();
                    for (Map.Entry entry : (Set<Map.Entry>) multimap.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }
                    // Kind 4 removes the collected keys from the owner's collection rather than
                    // from a key set of the multimap.
                    changed = ((OwnerCollection) multimap.owner).getCollection().removeAll(keys);
                }
                return changed;
            }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (kind) {
            case 2: {
                Map map = (AbstractMap) source;
                boolean changed;
                try {
                    Objects.requireNonNull(collection);
                    changed = super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    // The fallback keeps only the keys whose values are in the argument. For
                    // example, with {a=1, b=2}, retainAll([1]) keeps a, drops b, and returns true.
                    HashSet keys = new HashSet<>();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }
                    changed = map.keySet().retainAll(keys);
                }
                return changed;
            }
            case 4: {
                MultimapAsMap multimap = (MultimapAsMap) source;
                boolean changed;
                try {
                    Objects.requireNonNull(collection);
                    changed = super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    HashSet keys = new HashSet<>();
                    for (Map.Entry entry : (Set<Map.Entry>) multimap.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }
                    // As with removeAll, kind 4 applies the key set to the owner's collection.
                    changed = ((OwnerCollection) multimap.owner).getCollection().retainAll(keys);
                }
                return changed;
            }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        // Kind 0 reads the multimap's totalSize field instead of summing its per-key collections.
        switch (kind) {
        case 0:
            return ((ListMultimapImpl) source).totalSize;
        case 1:
        case 3:
            return ((MapView) source).size();
        case 2:
            return ((AbstractMap) source).size();
        default:
            return ((MultimapAsMap) source).size();
        }
    }
}
