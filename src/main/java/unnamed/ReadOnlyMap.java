/*
 * Read-only java.util.Map view over a Catalog2. Lookups, size, emptiness, equality, hashing and
 * toString all forward to the delegate. Every mutating method, including the defaulted ones such
 * as compute, merge and replaceAll, throws UnsupportedOperationException. The entry set, key set
 * and values collection are created on first request and cached in fields, so repeated calls
 * return the same view objects.
 */
package unnamed;


import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyMap implements Map, ListLike {
    /**
     * These fields are null until first requested and then reused; they are set without any
     * locking.
     */
    public EntryCollectionView entrySetCache;
    public EntryCollectionView keySetCache;
    public CollectionAdapter valuesCache;
    public final Catalog2 delegate;

    public ReadOnlyMap(Catalog2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void clear() {
        // Every mutator throws this same exception with this same message, whatever its arguments,
        // even if they would leave the map unchanged.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(Object obj, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsKey(Object obj) {
        return this.delegate.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return this.delegate.containsValue(obj);
    }

    @Override
    public final Set entrySet() {
        EntryCollectionView entryCollectionView = this.entrySetCache;
        if (entryCollectionView != null) {
            return entryCollectionView;
        }
        // Entry set and key set use the same EntryCollectionView class, told apart by the second
        // argument: 0 here and 1 in keySet.
        EntryCollectionView entryCollectionView2 = new EntryCollectionView(this.delegate, 0);
        this.entrySetCache = entryCollectionView2;
        return entryCollectionView2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality holds only against another ReadOnlyMap with an equal delegate, so a plain Map
        // with the same entries is not equal to this one.
        return this == obj || ((obj instanceof ReadOnlyMap) && this.delegate.equals((Object) ((ReadOnlyMap) obj).delegate));
    }

    @Override
    public void forEach(BiConsumer biConsumer) {
        // Map's default forEach works through this class's entrySet.
        Map.super.forEach(biConsumer);
    }

    @Override
    public final Object get(Object obj) {
        return this.delegate.get(obj);
    }

    @Override
    public Object getOrDefault(Object obj, Object obj2) {
        // Map's default uses get and containsKey, so a key that is present with a null value
        // returns null, not the given default.
        return Map.super.getOrDefault(obj, obj2);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Set keySet() {
        EntryCollectionView set = this.keySetCache;
        if (set != null) {
            return set;
        }
        EntryCollectionView entryCollectionView = new EntryCollectionView(this.delegate, 1);
        this.keySetCache = entryCollectionView;
        return entryCollectionView;
    }

    @Override
    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        // The size comes from the delegate's size field, not from a method call.
        return this.delegate.size;
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Collection values() {
        CollectionAdapter collectionAdapter;
        // values is cached like the other views, as a CollectionAdapter over the delegate.
        CollectionAdapter collection = this.valuesCache;
        if (collection != null) {
            return collection;
        }
        collectionAdapter = new CollectionAdapter(this.delegate);
        this.valuesCache = collectionAdapter;
        return collectionAdapter;
    }
}
