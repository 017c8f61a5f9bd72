/*
 * Exposes an androidx ScatterSet as a java.util.Collection. Each method switches on the final mode
 * field, which the chosen constructor fixes, and casts delegate to the matching set type before
 * calling it. Iteration comes from the set's asMutableSet or asSet view. The inherited stream,
 * spliterator, forEach and toArray(IntFunction) defaults build on that iterator and on size.
 */
package unnamed;


import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Mode 0 wraps a MutableScatterSet that supports add, remove, clear and retain; mode 1 wraps a ScatterSet
 * read-only and rejects every change.
 */
public final class CollectionAdapter implements Collection, KMappedMarker {

    /**
     * Goes through the interface default, which builds the stream on spliterator() and so on this
     * class's iterator and size.
     */
    @Override
    public Stream parallelStream() {
        return parallelStream_2();
    }

    public java.util.stream.Stream parallelStream_2() {
        return Collection.super.parallelStream();
    }

    /**
     * Read-only mode keeps the given set reference as it is, so reads show that set's current
     * contents.
     */
    public CollectionAdapter(ScatterSet source) {
        this.mode = 1;
        this.delegate = source;
    }

    /**
     * Mutable mode starts from a new, empty MutableScatterSet held by this adapter.
     */
    public CollectionAdapter() {
        this.mode = 0;
        MutableScatterSet set = ScatterSetKt.mutableScatterSetOf();
        this.delegate = set;
    }

    @Override
    public void forEach(Consumer consumer) {
        Collection.super.forEach(consumer);
    }

    @Override
    public Stream stream() {
        return stream_2();
    }

    public java.util.stream.Stream stream_2() {
        return Collection.super.stream();
    }

    /**
     * Both modes take the same path through Kotlin's CollectionToArray, which reads this adapter's
     * size and iterator.
     */
    @Override
    public final Object[] toArray() {
        switch (this.mode) {
            case 0:
                return CollectionToArray.toArray(this);
            default:
                return CollectionToArray.toArray(this);
        }
    }

    @Override
    public Spliterator spliterator() {
        return spliterator_2();
    }

    public java.util.Spliterator spliterator_2() {
        return Collection.super.spliterator();
    }

    /**
     * The interface default calls the generator with 0 and passes the resulting array to
     * toArray(Object[]) below, so mode 1 still null-checks it there.
     */
    @Override
    public Object[] toArray(IntFunction intFunction) {
        switch (this.mode) {
            case 0:
                return Collection.super.toArray(intFunction);
            default:
                return Collection.super.toArray(intFunction);
        }
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        switch (this.mode) {
            case 0:
                return CollectionToArray.toArray(this, objArr);
            default:
                // Checks for null before converting; with mode 0 only CollectionToArray.toArray sees a null array.
                objArr.getClass();
                return CollectionToArray.toArray(this, objArr);
        }
    }

    /**
     * Mode 0 returns whether the element was present and removed. Mode 1 throws even when the
     * element is absent.
     */
    @Override
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                return ((MutableScatterSet) this.delegate).remove(obj);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Fails only in mode 1; mode 0 removes matching elements.
     */
    @Override
    public final boolean removeIf(Predicate predicate) {
        switch (this.mode) {
            case 0:
                // The default removeIf walks iterator() and calls Iterator.remove, which works
                // because mode 0 iterates the asMutableSet view.
                return Collection.super.removeIf(predicate);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Fails only in mode 1; mode 0 adds the elements.
     */
    @Override
    public final boolean addAll(Collection collection) {
        switch (this.mode) {
            case 0:
                return ((MutableScatterSet) this.delegate).addAll(collection);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.mode) {
            case 0:
                return ((MutableScatterSet) this.delegate).add(obj);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Mode 0 uses the mutable view, so removing through this iterator changes the delegate.
     */
    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return ((MutableScatterSet) this.delegate).asMutableSet().iterator();
            default:
                return ((ScatterSet) this.delegate).asSet().iterator();
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                ((MutableScatterSet) this.delegate).clear();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                return ((MutableScatterSet) this.delegate).getSize();
            default:
                return ((ScatterSet) this.delegate).getSize();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                return ((MutableScatterSet) this.delegate).contains(obj);
            default:
                return ((ScatterSet) this.delegate).contains(obj);
        }
    }

    /**
     * Stops at the first element the set lacks, and an empty argument gives true in both modes.
     * For example, with the set {a, b}, containsAll([a, c]) finds a, misses c and returns false. A
     * null argument throws NullPointerException in either mode.
     */
    @Override
    public final boolean containsAll(Collection collection) {
        switch (this.mode) {
            case 0:
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    if (!((MutableScatterSet) this.delegate).contains(it.next())) {
                        return false;
                    }
                }
                return true;
            default:
                collection.getClass();
                Collection collection2 = collection;
                // The emptiness check only skips the loop; the result is true, as it is in mode 0.
                if (!collection2.isEmpty()) {
                    Iterator it2 = collection2.iterator();
                    while (it2.hasNext()) {
                        if (!((ScatterSet) this.delegate).contains(it2.next())) {
                            return false;
                        }
                    }
                }
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.mode) {
            case 0:
                return ((MutableScatterSet) this.delegate).removeAll(collection);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.mode) {
            case 0:
                return ((MutableScatterSet) this.delegate).retainAll(collection);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Both branches answer the same question; mode 0 does it by comparing the size with zero.
     */
    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                return ((MutableScatterSet) this.delegate).getSize() == 0;
            default:
                return ((ScatterSet) this.delegate).isEmpty();
        }
    }

    /**
     * 0 for the mutable adapter and 1 for the read-only one. The field is final, so the mode set
     * by the constructor never changes.
     */
    public final int mode;
    /**
     * Typed as Object and cast on each call: it is a MutableScatterSet in mode 0 and a ScatterSet
     * in mode 1.
     */
    public final Object delegate;
}
